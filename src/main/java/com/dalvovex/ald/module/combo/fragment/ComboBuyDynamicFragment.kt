/*
 * Shows one tab of a membership purchase screen. It reads a list of combo types from the arguments
 * and picks the type for the tab: index 0 or 1, or, on tab 2, one of two team types. It then fills
 * a RecyclerView of combo cards, padded to at least three. Selecting a card runs setCombo, which
 * pushes its number and type into the presenter, loads its images, sets the price and expiry, and
 * calls refreshCalc to show price × amount. The presenter's amount is the shared count; the
 * plus/minus buttons, the keyboard listener and checkAmount all write it, and group combos are
 * clamped to 5..500. For org admins, per-info data from the presenter feeds OrgExtraDialog, which
 * orders extra seats for the selected combo, and a "Purchase.success" FlowBus event reruns
 * refreshCalc.
 */
package com.dalvovex.ald.module.combo.fragment

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemBuyComboBinding
import com.dalvovex.ald.databinding.ItemImageBinding
import com.dalvovex.ald.databinding.LayoutOrgExtraMemberBinding
import com.dalvovex.ald.databinding.LayoutVipBuyFragmentBinding
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.combo.EquityActivity
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.combo.entity.EntityComboListNew
import com.dalvovex.ald.module.combo.entity.EntityPerInfo
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.DateTool
import java.text.DecimalFormat
import java.util.Date

/**
 * Implements the view side of ComboBuyDynamicContract. The presenter is built with this fragment
 * and holds amount, type, comboType, productNumber and perInfoData, which this class reads and
 * writes.
 */
class ComboBuyDynamicFragment() : BaseFragment(), ComboBuyDynamicContract.V {
    /**
     * Keeps the values in arguments, so a fragment the system rebuilds has them too. The activity
     * is not kept: [activity] is the one the fragment is attached to.
     */
    constructor(comboTypeList: MutableList<EntityComboListNew>?, tabPosition: Int, activity: BaseActivity) : this() {
        // comboTypeList is written as a JSON string so that it fits in a Bundle; the lazy property
        // below parses it back on first access.
        arguments = Bundle().apply {
            putString("comboTypeList", JSON.toJSONString(comboTypeList))
            putInt("tabPosition", tabPosition)
        }
    }
    /**
     * Lazy, so parsing waits until arguments are set; the result is a fresh set of objects parsed
     * from the JSON, not the list handed to the constructor.
     */
    val comboTypeList: MutableList<EntityComboListNew>? by lazy { JSON.parseArray(arguments?.getString("comboTypeList"), EntityComboListNew::class.java) }
    /**
     * Falls back to 0 when arguments are missing, which selects the first tab branch in initView.
     */
    val tabPosition: Int by lazy { arguments?.getInt("tabPosition") ?: 0 }
    /**
     * Throws if the fragment is not attached, as requireActivity does; the cast assumes the host
     * is a BaseActivity.
     */
    val activity: BaseActivity get() = requireActivity() as BaseActivity

    lateinit var binding: LayoutVipBuyFragmentBinding
    override val mPresenter: ComboBuyDynamicContract.P = ComboBuyDynamicPresenter(this)
    /**
     * Combo type for this tab; it is set in initView and by the team switches, and setCombo reads
     * its usertype.
     */
    private var comboTypeData: EntityComboList.ComboType? = null
    /**
     * True when the initial combo type has usertype 2; it shows viewGroup and turns on the 5..500
     * clamp in checkAmount.
     */
    private var isGroup = false
    /**
     * Unit price of the selected card, set by setCombo; refreshCalc multiplies it by the
     * presenter's amount.
     */
    var price = 0.0
    private var extraDialog: OrgExtraDialog? = null
    /**
     * Also compared with ComboManager's combotypenumber in setCombo to decide where the expiry
     * starts; it stays 3 on tabs 0 and 1.
     */
    private var teamtype= 3 // 3为vip团体，4为svip团体
    /**
     * Combo number of the selected card; OrgExtraDialog.show stays closed unless the per-info
     * combo number equals it.
     */
    private var currentComboNumber: Int? = null
    private val minText = "本套餐5人起购"
    private val maxText = "本套餐最多支持500人"

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutVipBuyFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Order matters: the tab branch must set comboTypeData before isGroup, the amount and the
     * first card list are derived from it.
     */
    override fun initView() {
        // The activity's "type" extra goes to the presenter; onPurchase does nothing when it is
        // "gift".
        val type = activity.intent?.extras?.getString("type")
        mPresenter.type = type
        // Per-info is loaded only for org admins, and showExtra returns early until that data
        // exists.
        if (User.isUserOrgAdmin()) {
            mPresenter.getPerInfo()
        }

        // Tabs 0 and 1 use entry 0 of their mainList; tab 2 shows the team switch and uses entry 0
        // or 1 by teamtype, which starts at 3. Any other position leaves comboTypeData null, so no
        // cards are built below.
        when (tabPosition) {
            0 -> {
                binding.tvBuyPrize0.setTextColor(resources.getColor(R.color.color_brown_3f1d02))
                binding.tvBuyPrize.setTextColor(resources.getColor(R.color.color_brown_3f1d02))
                binding.tvBuyPrize2.setTextColor(resources.getColor(R.color.color_brown_3f1d02))
                binding.tvBuyPrize2.text = "开通VIP"
                binding.btnPurchase.background = AppCompatResources.getDrawable(activity, R.drawable.shape_vip_buy1)
                comboTypeData = comboTypeList?.get(tabPosition)?.mainList?.get(0)
                binding.clTeamTab.visibility = View.GONE
            }
            1 -> {
                binding.tvBuyPrize0.setTextColor(resources.getColor(R.color.color_grey_21314f))
                binding.tvBuyPrize.setTextColor(resources.getColor(R.color.color_grey_21314f))
                binding.tvBuyPrize2.setTextColor(resources.getColor(R.color.color_grey_21314f))
                binding.tvBuyPrize2.text = "开通SVIP"
                binding.btnPurchase.background = AppCompatResources.getDrawable(activity, R.drawable.shape_vip_buy2)
                comboTypeData = comboTypeList?.get(tabPosition)?.mainList?.get(0)
                binding.clTeamTab.visibility = View.GONE
            }
            2 -> {
                binding.clTeamTab.visibility = View.VISIBLE
                when(teamtype){
                    3->{

                        binding.tvTeam1.isSelected = true
                        binding.tvTeam2.isSelected = false

                        comboTypeData = comboTypeList?.get(tabPosition)?.mainList?.get(0)
                        binding.tvBuyPrize2.text = "开通VIP团体套餐"
                    }
                    4->{
                        binding.tvTeam1.isSelected = false
                        binding.tvTeam2.isSelected = true

                        comboTypeData = comboTypeList?.get(tabPosition)?.mainList?.get(1)
                        binding.tvBuyPrize2.text = "开通SVIP团体套餐"
                    }
                }
                binding.tvBuyPrize0.setTextColor(resources.getColor(R.color.color_yellow_f5dbb9))
                binding.tvBuyPrize.setTextColor(resources.getColor(R.color.color_yellow_f5dbb9))
                binding.tvBuyPrize2.setTextColor(resources.getColor(R.color.color_yellow_f5dbb9))
                binding.btnPurchase.background = AppCompatResources.getDrawable(activity, R.drawable.shape_vip_buy3)

            }
        }

        // Switches to the team type for teamtype 3 (mainList entry 0) and rebuilds the cards the
        // same way as the initial build; isGroup and the amount are not recomputed here.
        binding.tvTeam1.setOnClickListener {
            binding.tvTeam1.isSelected = true
            binding.tvTeam2.isSelected = false
            teamtype=3
            binding.tvBuyPrize2.text = "开通VIP团体套餐"
            comboTypeData = comboTypeList?.get(tabPosition)?.mainList?.get(0)

            val comboList = comboTypeData?.serviceComboList
            comboList?.let {
                val types: MutableList<EntityComboList.ComboItem> = mutableListOf()
                // Round-trips through JSON to get new ComboItem objects, so the select flags the
                // adapter sets do not touch comboTypeData's own list.
                val item = JSON.parseArray(JSON.toJSONString(it), EntityComboList.ComboItem::class.java)
                item?.let { it1 -> types.addAll(it1) }
                // Pads to three cards with disabled placeholders; for example, two real combos get
                // one dummy, which the adapter draws faded with dashes and refuses to select.
                if (types.size < 3) {
                    for (i in 1..(3 - types.size)) {
                        val combo = EntityComboList.ComboItem()
                        combo.enable = false
                        types.add(combo)
                    }
                }
                val adapter = ComboAdapter(types)
                binding.listCombo.adapter = adapter
                // Selecting card 0 runs setCombo, which sets the price, the presenter's product
                // and the expiry.
                adapter.selectItem(0)
            }

        }

        // Same as the other team switch, but for teamtype 4 and mainList entry 1.
        binding.tvTeam2.setOnClickListener {
            teamtype=4
            binding.tvTeam1.isSelected = false
            binding.tvTeam2.isSelected = true
            binding.tvBuyPrize2.text = "开通SVIP团体套餐"
            comboTypeData = comboTypeList?.get(tabPosition)?.mainList?.get(1)

            val comboList = comboTypeData?.serviceComboList
            comboList?.let {
                val types: MutableList<EntityComboList.ComboItem> = mutableListOf()
                val item = JSON.parseArray(JSON.toJSONString(it), EntityComboList.ComboItem::class.java)
                item?.let { it1 -> types.addAll(it1) }
                if (types.size < 3) {
                    for (i in 1..(3 - types.size)) {
                        val combo = EntityComboList.ComboItem()
                        combo.enable = false
                        types.add(combo)
                    }
                }
                val adapter = ComboAdapter(types)
                binding.listCombo.adapter = adapter
                adapter.selectItem(0)
            }

        }

        // A usertype of 2 marks a group combo, which starts the count at 5 instead of 1.
        isGroup = comboTypeData?.usertype?.toInt() == 2
        mPresenter.amount = if (isGroup) 5 else 1
        binding.viewGroup.isVisible = isGroup
        // Initial card list for the tab's combo type, built the same way as in the team switches.
        val comboList = comboTypeData?.serviceComboList
        comboList?.let {
            val types: MutableList<EntityComboList.ComboItem> = mutableListOf()
            val item = JSON.parseArray(JSON.toJSONString(it), EntityComboList.ComboItem::class.java)
            item?.let { it1 -> types.addAll(it1) }
            if (types.size < 3) {
                for (i in 1..(3 - types.size)) {
                    val combo = EntityComboList.ComboItem()
                    combo.enable = false
                    types.add(combo)
                }
            }
            val adapter = ComboAdapter(types)
            binding.listCombo.adapter = adapter
            // selectItem(0) leads to setCombo and then refreshCalc, so checkAmount applies to the
            // amount set just above.
            adapter.selectItem(0)
        }

        User.phone?.let {
            binding.tvAccount.text = it
        }

        binding.btnMinus.setOnClickListener { onMinusClick() }
        binding.btnPlus.setOnClickListener { onPlusClick() }
        // The toggle passes the inverse of its own selected state; onAgreement keeps both toggles
        // and the purchase button in step.
        binding.btnAgreement.setOnClickListener { onAgreement(!it.isSelected) }
        // Starts agreed, so the purchase button is enabled at first.
        onAgreement(true)
        binding.tvAgreement.setOnClickListener { AppManager.toFront(activity, "https://h5.example/membership-agreement") }
        binding.btnPurchase.setOnClickListener { onPurchase() }
        binding.imgReadme.setOnClickListener { onAgreement(!it.isSelected) }
        binding.tvReadme.setOnClickListener { AppManager.toFront(activity, "https://h5.example/membership-agreement") }
        binding.llAddMember.setOnClickListener { showExtra() }
        binding.viewMore.setOnClickListener { activity.startActivity(EquityActivity::class.java) }
        // Registered with this fragment as owner; after a purchase, the totals and the org seat
        // count are redrawn.
        FlowBus.with("Purchase.success").register(this) { refreshCalc() }

        // Treats the keyboard as hidden when less than 15% of the root height is covered. It then
        // clamps a group amount into 5..500, treating an empty field as 5. This runs while
        // viewGroup is visible, on the first layout pass and when the covered height changes (the
        // keyboard comes or goes), not on the passes its own setText starts.
        var lastHeightDiff = -1
        val listener = onGlobalLayoutListener@{
            val rect = Rect()
            binding.tvAmount.getWindowVisibleDisplayFrame(rect)
            // Covered height is the root view height minus the bottom of the visible frame. For
            // example, a root of 2400 with a bottom of 1500 gives 900, which is above 15% (360),
            // so the keyboard counts as shown and nothing is clamped.
            val heightDiff: Int = binding.root.rootView.height - rect.bottom
            if (heightDiff == lastHeightDiff) return@onGlobalLayoutListener
            lastHeightDiff = heightDiff
            if (heightDiff < binding.root.rootView.height * 0.15)
                if (binding.viewGroup.isVisible) {
                    if (binding.tvAmount.text.isNullOrEmpty()) {
                        binding.tvAmount.setText("5")
                        showToast(minText)
                    } else {
                        if (binding.tvAmount.text.toString().toInt() < 5) {
                            binding.tvAmount.setText("5")
                            showToast(minText)
                        } else if (binding.tvAmount.text.toString().toInt() > 500) {
                            binding.tvAmount.setText("500")
                            showToast(maxText)
                        }
                    }
                    // The clamped text becomes the presenter's amount, and refreshCalc then writes
                    // it back into tvAmount.
                    mPresenter.amount = binding.tvAmount.text.toString().toInt()
                    refreshCalc()
                    // Drops focus from the amount field once its value has been applied.
                    if (binding.tvAmount.isFocused) {
                        binding.tvAmount.clearFocus()
                    }
                }
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)

    }

    /**
     * Pages of image URLs for the selected combo; blank entries are skipped and no load is started
     * for them.
     */
    private inner class ImageAdapter(var data: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(ItemImageBinding.inflate(layoutInflater, parent, false).root) {}
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            if (!item.isNullOrEmpty()) {
                ItemImageBinding.bind(holder.itemView).run {
                    Glide.with(activity).load(item).into(iv)
                }
            }
        }

    }

    /**
     * Combo cards. Each item's select flag together with curPos marks the one selected card, and a
     * new selection calls the fragment's setCombo.
     */
    private inner class ComboAdapter(val data: MutableList<EntityComboList.ComboItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var curPos: Int? = null

        /**
         * Ignores out-of-range positions, disabled cards and re-selecting the current card.
         * Otherwise it clears the old flag, redraws both cards and applies the new combo. For
         * example, with curPos 0 and a tap on card 1: item 0 gets select=false, items 0 and 1 are
         * redrawn, setCombo(item 1) runs and curPos becomes 1.
         */
        fun selectItem(pos: Int) {
            if (pos >= itemCount) return
            val item = data[pos]
            if (!item.enable!!) return
            if (curPos == null || pos != curPos) {
                curPos?.let { data[it].select = false }
                curPos?.let { notifyItemChanged(it) }
                item.select = true
                notifyItemChanged(pos)
                setCombo(item)
                curPos = pos
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemBuyComboBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root){}
            // Price text auto-sizes between 20sp and 33sp in 1sp steps, so long prices fit on the
            // card.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvVipPrize, 20, 33, 1, TypedValue.COMPLEX_UNIT_SP)
            // Reads bindingAdapterPosition at click time, so the position stays correct after the
            // holder is rebound.
            binding.root.setOnClickListener { selectItem(holder.bindingAdapterPosition) }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
            ItemBuyComboBinding.bind(holder.itemView).run {
                val item = data[position]
                // Selection and enablement come from the item flags, not from RecyclerView state.
                root.isSelected = item.select!!
                root.isEnabled = item.enable!!
                // The bottom selection marker shows only on the team tab (2), and only on the
                // selected card.
                if (tabPosition == 2){
                    if (item.select!!){
                        imgItemSelectBottom.visibility = View.VISIBLE
                    }else{
                        imgItemSelectBottom.visibility = View.GONE
                    }
                }else{
                    imgItemSelectBottom.visibility = View.GONE
                }
                // Real combos show the price with at most two decimals (98.5 shows as "98.5", 98.0
                // as "98"), plus the name and the per-day minimum; placeholders fade to 0.3 and
                // show dashes.
                if (item.enable!!) {
                    root.alpha = 1f
                    tvVipPrize.text = DecimalFormat("0.##").format(item.sellprice)
                    tvVipTitle.text = item.comboname ?: "-"
                    tvVipDesc.text = "低至${item.minconsumption}元/一天"
                } else {
                    root.alpha = 0.3f
                    tvVipPrize.text = "-"
                    tvVipTitle.text = "-"
                    tvVipDesc.text = "-"
                }
            }
        }

    }

    /**
     * No bound here; refreshCalc clamps the count for group combos through checkAmount.
     */
    private fun onMinusClick() {
        mPresenter.amount -= 1
        refreshCalc()
    }

    private fun onPlusClick() {
        mPresenter.amount += 1
        refreshCalc()
    }

    /**
     * Gift mode never buys from this screen; otherwise the etPhone text goes to the presenter as
     * the invitation code.
     */
    private fun onPurchase() {
        if (mPresenter.type != "gift") {
            val inviCode = binding.etPhone.text.toString()
            mPresenter.doPurchase(inviCode)
        }
    }

    /**
     * Keeps both agreement toggles in step and gates the purchase button, which fades to 0.3 while
     * the agreement is not accepted.
     */
    private fun onAgreement(flag: Boolean) {
        binding.btnAgreement.isSelected = flag
        binding.imgReadme.isSelected = flag
        if (flag){
            binding.btnPurchase.isEnabled = true
            binding.btnPurchase.alpha = 1F
        }else {
            binding.btnPurchase.isEnabled = false
            binding.btnPurchase.alpha = 0.3F
        }
    }

    /**
     * Called by ComboAdapter.selectItem for each new selection. It moves the combo number and the
     * tab's usertype into the presenter, swaps the image pager, and sets the price and the expiry
     * label.
     */
    private fun setCombo(combo: EntityComboList.ComboItem) {
        currentComboNumber = combo.combonumber
        mPresenter.comboType = comboTypeData?.usertype
        // productNumber is the combo number as text; a null number leaves the previous value in
        // place.
        combo.combonumber?.toInt()?.let { mPresenter.productNumber = it.toString() }

        val images = combo.combopicList
        val icon = combo.privilegedpic
        images?.let {
            val adapter = ImageAdapter(it)
            binding.pagerPrerogative.adapter = adapter
        }
        icon?.let { Glide.with(this).load(it).into(binding.ivFeature) }

        // Must be set before refreshCalc, which multiplies it by the amount.
        price = combo.sellprice
        refreshCalc()

        // If the user's current combo type equals teamtype, the new expiry starts from that
        // combo's endtime; otherwise it starts from now. Each daylong unit adds 365 days in
        // milliseconds, so daylong 1 adds 31,536,000,000 ms.
        if (combo.daylong != null){
            if (ComboManager.getComboInfo()?.combotypenumber == teamtype){
                val date = ComboManager.getComboInfo()?.endtime
                // An endtime that parses to null falls back to the current time.
                val time = date?.let { (DateTool.FORM_SIMPLY.parse(it) ?: Date()).time }
                val data = time?.plus(combo.daylong!! * (365 * 24 * 60 * 60 * 1000L))
                val finalDate = DateTool.FORM_SIMPLY.format(data)
                binding.tvExpire.text = finalDate
            }else{
                val data = Date().time + (combo.daylong!! * (365 * 24 * 60 * 60 * 1000L))
                val finalDate = DateTool.FORM_SIMPLY.format(data)
                binding.tvExpire.text = finalDate
            }

        }else{
            // With no duration, the expiry shows a dash.
            binding.tvExpire.text = "-"
        }
    }

    /**
     * Recomputes the total from the price and the clamped amount; for example, price 30 and amount
     * 5 give "30.0 × 5=" and "¥150". Org accounts then see their accountcount in a locked field,
     * with the add-member row shown only to admins; everyone else gets an editable field holding
     * the amount.
     */
    private fun refreshCalc() {
        checkAmount()
        val count = mPresenter.amount
        // The calc text uses the raw Double's toString, so 30 shows as 30.0, while the total uses
        // the "0.##" pattern.
        val calc = "$price × $count="
        val value = price * count
        val total = DecimalFormat("0.##").format(value)
        val result = "¥$total"
        binding.tvPriceCalc.text = calc
        binding.tvPriceTotal.text = result
        if (User.isUserOrgAccount()){
            // The org's accountcount replaces the amount in the field while the presenter's amount
            // stays as computed; OrgExtraDialog later reads this field to cap extra seats.
            binding.tvAmount.setText(User.data?.userinfo?.sysUser?.accountcount.toString())
            binding.btnMinus.isVisible = false
            binding.btnPlus.isVisible = false
            binding.tvAmount.isEnabled = false
            if (User.isUserOrgAdmin()){
                binding.llAddMember.isVisible = true
            }else{
                binding.llAddMember.isVisible = false
            }
        }else{
            binding.tvAmount.isEnabled = true
            binding.tvAmount.setText(count.toString())
            binding.btnMinus.isVisible = true
            binding.btnPlus.isVisible = true
            binding.llAddMember.isVisible = false
        }
        binding.tvBuyPrize.text = total
    }

    /**
     * Only group combos are bounded; when isGroup is false, any count passes through unchanged.
     */
    private fun checkAmount() {
        if (!isGroup) return
        if (mPresenter.amount < 5) {
            mPresenter.amount = 5
            showToast(minText)
        } else if (mPresenter.amount > 500) {
            mPresenter.amount = 500
            showToast(maxText)
        }
    }

    /**
     * Dismisses the dialog so that its window is not left showing after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        extraDialog?.dismiss()
        extraDialog = null
    }

    /**
     * The dialog is created once and reused; nothing is shown until the presenter has per-info
     * data.
     */
    private fun showExtra() {
        if (extraDialog == null) extraDialog = OrgExtraDialog(activity)
        val data = mPresenter.perInfoData  ?: return
        extraDialog?.show(data)
    }

    /**
     * Extra-seat order dialog. The count starts at 1, the total is the per-info sellprice × count,
     * and the order goes through PurchaseManager with the chosen pay method. Being an inner class,
     * it reads the fragment's binding, presenter and currentComboNumber.
     */
    inner class OrgExtraDialog(val activity: BaseActivity) : Dialog(activity) {

        private val dialogbinding = LayoutOrgExtraMemberBinding.inflate(activity.layoutInflater)
        /**
         * Set by selectType in onCreate before any click can read it.
         */
        private lateinit var payType: PayMethod
        /**
         * Seats to add; the value is kept between showings because show does not reset it.
         */
        private var amount = 1
        private var basePrice = 0.0
        private var comboNumber: Int? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(dialogbinding.root)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Back and outside touches do not close the dialog; btnClose and a purchase dismiss
            // it.
            setCancelable(false)

            dialogbinding.btnClose.setOnClickListener { dismiss() }
            dialogbinding.btnPlus.setOnClickListener {
                amount += 1
                // Caps the total at 500 by allowing 500 minus the count in the main tvAmount
                // field. For example, 480 current seats allow 20, and a tap past that sets amount
                // back to 20 and shows the maximum toast.
                val max = 500 - binding.tvAmount.text.toString().toInt()
                if (amount <= max) {
                    dialogbinding.tvCount.text = amount.toString()
                    refreshAmount()
                } else {
                    amount = max
                    showToast(maxText)
                    dialogbinding.tvCount.text = amount.toString()
                    refreshAmount()
                }

            }
            dialogbinding.btnMinus.setOnClickListener {
                // Never goes below one seat.
                if (amount > 1) {
                    amount -= 1
                    dialogbinding.tvCount.text = amount.toString()
                    refreshAmount()
                } else {
                    showToast("最少增购一份")
                }
            }
            // PayMethod.WX is preselected and the agreement box starts checked.
            selectType(PayMethod.WX)
            dialogbinding.btnAgreement.isChecked = true
            dialogbinding.btnPayWx.setOnClickListener { selectType(PayMethod.WX) }
            dialogbinding.btnPayAlipay.setOnClickListener { selectType(PayMethod.ALIPAY) }
            dialogbinding.btnPurchase.setOnClickListener { doPurchase() }
            dialogbinding.llAgreement.setOnClickListener { checkAgree() }
            dialogbinding.tvAgreement.setOnClickListener {
                AppManager.toFront(activity, "https://h5.example/membership-agreement")
            }
        }

        private fun checkAgree() {
            dialogbinding.btnAgreement.isChecked = !dialogbinding.btnAgreement.isChecked
        }

        /**
         * Needs the agreement box ticked; a missing customer number or phone returns without
         * closing. The order passes comboNumber, amount and fixed arguments whose meaning
         * PurchaseManager defines.
         */
        private fun doPurchase() {
            if (dialogbinding.btnAgreement.isChecked) {
                val customerNumber = User.customerNumber ?: return
                val phone = User.phone ?: return
                comboNumber?.let { combo ->
                    PurchaseManager.requestOrder(
                        activity, payType, customerNumber, phone,  combo,
                        3, 2, null, amount, 0, 0, 0, 0
                    )
                }
                dismiss()
            } else {
                showToast("请先阅读并同意《示例云会员服务协议》")
            }
        }

        private fun selectType(type: PayMethod) {
            payType = type
            if (type == PayMethod.WX) {
                dialogbinding.btnPayWx.isSelected = true
                dialogbinding.btnPayAlipay.isSelected = false
            } else {
                dialogbinding.btnPayWx.isSelected = false
                dialogbinding.btnPayAlipay.isSelected = true
            }
        }

        /**
         * Opens only when per-info has a combo number equal to the card selected in the fragment.
         * For example, per-info 12 while card 15 is selected shows a mismatch toast and stays
         * closed. The base price falls back to 0.0 when sellprice is null.
         */
        fun show(info: EntityPerInfo) {
            if (info.combonumber == null) {
                showToast("套餐信息异常，请联系客服")
                return
            }
            if (info.combonumber != currentComboNumber){
                showToast("增购套餐与当前套餐不一致，请重新选购！")
                return
            }
            comboNumber = info.combonumber
            basePrice = info.sellprice?.toDouble() ?: 0.0
            // The current seat count comes from the presenter's amount, not from tvAmount.
            dialogbinding.tvCurrent.text = "${mPresenter.amount}人"
            dialogbinding.tvDate.text = info.endtime
            refreshAmount()
            // Dialog.show; the first call also runs onCreate, which wires the buttons.
            super.show()
        }

        /**
         * The total is basePrice × amount with up to two decimals; for example, 100 × 3 shows
         * "300".
         */
        private fun refreshAmount() {
            val total = DecimalFormat("0.##").format(basePrice * amount)
            dialogbinding.tvPriceTotal.text = total
        }

    }
}
