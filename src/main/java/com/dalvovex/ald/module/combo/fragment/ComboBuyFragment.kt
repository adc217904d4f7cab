/*
 * Shows one tab of membership packages and buys the selected one as a gift for a phone number.
 * Arguments carry the package list as JSON, the tab index and the phone. initView picks a package
 * group by tab, and on tab 2 also by teamtype. It pads that group's items to three in ComboAdapter
 * and selects the first, and setCombo then feeds the presenter and refreshCalc. The quantity lives
 * in mPresenter.amount, which checkAmount keeps between 5 and 500 for group packages. FlowBus
 * events update the phone and the message flag and recompute the totals, and OrgExtraDialog
 * separately orders extra seats for an organization's current package.
 */
package com.dalvovex.ald.module.combo.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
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
import com.dalvovex.ald.databinding.LayoutComboBuyFragmentBinding
import com.dalvovex.ald.databinding.LayoutOrgExtraMemberBinding
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.combo.entity.EntityComboListNew
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.DateTool
import com.dalvovex.ald.tools.TextTool
import java.text.DecimalFormat
import java.util.Date

/**
 * Implements the contract's view side. The presenter holds the purchase state (type, amount,
 * comboType, productNumber), which the handlers below write before doPurchase is called.
 */
class ComboBuyFragment() : BaseFragment(), ComboBuyFragmentContract.V {
    /**
     * Keeps the values in arguments, so a fragment the system rebuilds has them too. The activity
     * is not kept: [activity] is the one the fragment is attached to.
     */
    constructor(comboTypeList: MutableList<EntityComboListNew>?, tabPosition: Int, buyTel: String, activity: BaseActivity) : this() {
        arguments = Bundle().apply {
            // The list is stored as a JSON string and rebuilt by comboTypeList.
            putString("comboTypeList", JSON.toJSONString(comboTypeList))
            putInt("tabPosition", tabPosition)
            putString("buyTel", buyTel)
        }
    }
    /**
     * Parsed once on first use and then cached, so these objects are separate from the list passed
     * to the constructor.
     */
    val comboTypeList: MutableList<EntityComboListNew>? by lazy { JSON.parseArray(arguments?.getString("comboTypeList"), EntityComboListNew::class.java) }
    /**
     * Falls back to 0 without arguments. Only 0, 1 and 2 are styled in initView; any other value
     * leaves comboTypeData null.
     */
    val tabPosition: Int by lazy { arguments?.getInt("tabPosition") ?: 0 }
    /** Kept in arguments as it changes, so a rebuilt fragment has the last number. */
    var buyTel: String
        get() = arguments?.getString("buyTel") ?: ""
        set(value) { arguments?.putString("buyTel", value) }
    /**
     * The cast requires a BaseActivity host, and requireActivity throws while detached, so read
     * this only while attached.
     */
    val activity: BaseActivity get() = requireActivity() as BaseActivity
    override val mPresenter: ComboBuyFragmentContract.P = ComboBuyFragmentPresenter(this)

    lateinit var binding: LayoutComboBuyFragmentBinding
    private var extraDialog: OrgExtraDialog? = null

    /**
     * Unit price of the selected item, set in setCombo and multiplied by amount in refreshCalc. It
     * stays 0.0 until an item is selected.
     */
    var price: Double = 0.0

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutComboBuyFragmentBinding.inflate(inflater)
        return binding.root
    }

    //服务套餐
    private var comboTypeData: EntityComboList.ComboType? = null

    //是否团体套餐
    private var isGroup: Boolean = false

    /**
     * Last value posted on Purchase.post.msg, passed unchanged to doPurchase. It is 0 until an
     * event arrives.
     */
    private var pushmsg: Int = 0

    override fun initView() {
        // Null when the hosting activity's intent has no such extra.
        mPresenter.type = activity.intent?.extras?.getString("type");

        // Writes through to arguments; a null event clears the phone, and onPurchase then rejects
        // it.
        FlowBus.with<String>("Purchase.edit.phone").register(this) {
            buyTel = it ?: ""
        }

        FlowBus.with<Int>("Purchase.post.msg").register(this) {
            pushmsg = it
        }

        // Tabs 0 and 1 take the first group of their entry. Tab 2 is the team tab and chooses the
        // group by teamtype.
        if (tabPosition == 0) {
            binding.tvBuyPrize0.setTextColor(resources?.getColor(R.color.color_brown_3f1d02)!!)
            binding.tvBuyPrize.setTextColor(resources?.getColor(R.color.color_brown_3f1d02)!!)
            binding.tvBuyPrize2.setTextColor(resources?.getColor(R.color.color_brown_3f1d02)!!)

            binding.tvBuyPrize2.setText("开通VIP")

            binding.btnPurchase.background = AppCompatResources.getDrawable(activity, R.drawable.shape_vip_buy1)

            // A non-null mainList must hold at least one group, since get(0) throws on an empty
            // list. A null list or mainList leaves comboTypeData null and shows no items.
            comboTypeData = comboTypeList?.get(tabPosition)?.mainList?.get(0)
            binding.clTeamTab.visibility = View.GONE
        } else if (tabPosition == 1) {
            binding.tvBuyPrize0.setTextColor(resources?.getColor(R.color.color_grey_21314f)!!)
            binding.tvBuyPrize.setTextColor(resources?.getColor(R.color.color_grey_21314f)!!)
            binding.tvBuyPrize2.setTextColor(resources?.getColor(R.color.color_grey_21314f)!!)

            binding.tvBuyPrize2.setText("开通SVIP")

            binding.btnPurchase.background = AppCompatResources.getDrawable(activity, R.drawable.shape_vip_buy2)

            comboTypeData = comboTypeList?.get(tabPosition)?.mainList?.get(0)
            binding.clTeamTab.visibility = View.GONE
        } else if (tabPosition == 2) {
            binding.clTeamTab.visibility = View.VISIBLE

            // 默认选中 普通vip

            if (teamtype == 3) {
                binding.tvTeam1.isSelected = true
                binding.tvTeam2.isSelected = false

                comboTypeData = comboTypeList?.get(tabPosition)?.mainList?.get(0)
                binding.tvBuyPrize2.setText("开通VIP团体套餐")
            } else if (teamtype == 4) {
                binding.tvTeam1.isSelected = true
                binding.tvTeam2.isSelected = false


                comboTypeData = comboTypeList?.get(tabPosition)?.mainList?.get(1)
                binding.tvBuyPrize2.setText("开通SVIP团体套餐")
            }

            binding.tvBuyPrize0.setTextColor(resources?.getColor(R.color.color_yellow_f5dbb9)!!)
            binding.tvBuyPrize.setTextColor(resources?.getColor(R.color.color_yellow_f5dbb9)!!)
            binding.tvBuyPrize2.setTextColor(resources?.getColor(R.color.color_yellow_f5dbb9)!!)

            binding.btnPurchase.background = AppCompatResources.getDrawable(activity, R.drawable.shape_vip_buy3)
        }

        // Switching team group builds a new adapter, which drops the old selection and curPos.
        // Selecting item 0 again runs setCombo for the new group.
        binding.tvTeam1.setOnClickListener {
            binding.tvTeam1.isSelected = true
            binding.tvTeam2.isSelected = false

            teamtype = 3

            binding.tvBuyPrize2.setText("开通VIP团体套餐")

            comboTypeData = comboTypeList?.get(tabPosition)?.mainList?.get(0)
            comboTypeData?.serviceComboList?.let {
                val list = mutableListOf<EntityComboList.ComboItem>()
                // The JSON round trip copies the items, so the select flags that ComboAdapter sets
                // never reach the cached comboTypeList.
                JSON.parseArray(JSON.toJSONString(it), EntityComboList.ComboItem::class.java)?.let { items ->
                    list.addAll(items)
                }

                // Pads to three cards with disabled placeholders. For example, two items become
                // two real cards plus one greyed card that selectItem refuses; three or more items
                // are kept as they are.
                if (list.size < 3) {
                    val less = 3 - list.size
                    for (i in 1..less) {
                        val comboItem = EntityComboList.ComboItem()
                        comboItem.enable = false
                        list.add(comboItem)
                    }
                }
                val adapter = ComboAdapter(list)
                binding.listCombo.adapter = adapter
                adapter.selectItem(0)
            }
        }

        // Same steps as the first team handler, but for teamtype 4 and mainList[1].
        binding.tvTeam2.setOnClickListener {
            teamtype = 4

            binding.tvTeam1.isSelected = false
            binding.tvTeam2.isSelected = true

            binding.tvBuyPrize2.setText("开通SVIP团体套餐")

            comboTypeData = comboTypeList?.get(tabPosition)?.mainList?.get(1)
            comboTypeData?.serviceComboList?.let {
                val list = mutableListOf<EntityComboList.ComboItem>()
                JSON.parseArray(JSON.toJSONString(it), EntityComboList.ComboItem::class.java)?.let { items ->
                    list.addAll(items)
                }
                if (list.size < 3) {
                    val less = 3 - list.size
                    for (i in 1..less) {
                        val comboItem = EntityComboList.ComboItem()
                        comboItem.enable = false
                        list.add(comboItem)
                    }
                }
                val adapter = ComboAdapter(list)
                binding.listCombo.adapter = adapter
                adapter.selectItem(0)
            }
        }

        // usertype 2 marks a group package, so the quantity starts at 5 and checkAmount keeps it
        // within 5 to 500. This is evaluated once, after comboTypeData is chosen.
        isGroup = comboTypeData?.usertype == 2;
        mPresenter.amount = if (isGroup) 5 else 1
        binding.viewGroup.visibility = if (isGroup) View.VISIBLE else View.GONE

        // Selecting item 0 runs setCombo, which sets price and calls refreshCalc, so the totals
        // are filled before any tap. If the list is empty, all three cards are placeholders,
        // nothing gets selected and price stays 0.0.
        comboTypeData?.serviceComboList?.let {
            val list = mutableListOf<EntityComboList.ComboItem>()
            JSON.parseArray(JSON.toJSONString(it), EntityComboList.ComboItem::class.java)?.let { items ->
                list.addAll(items)
            }

            if (list.size < 3) {
                val less = 3 - list.size
                for (i in 1..less) {
                    val comboItem = EntityComboList.ComboItem()
                    comboItem.enable = false
                    list.add(comboItem)
                }
            }

            val adapter = ComboAdapter(list)
            binding.listCombo.adapter = adapter
            adapter.selectItem(0)
        }

        // Without a stored phone, the account view keeps its layout text.
        val userTel = User.getPhone()
        if (null != userTel) {
            binding.tvAccount.text = userTel
        }

        binding.btnMinus.setOnClickListener { onMinusClick() }
        binding.btnPlus.setOnClickListener { onPlusClick() }
        // Toggles from the button's current state. The agreement starts accepted through the call
        // below.
        binding.btnAgreement.setOnClickListener { onAgreement(!it.isSelected) }
        onAgreement(true)
        binding.tvAgreement.setOnClickListener {
            AppManager.toFront(activity, "https://h5.vendor.example/membership-agreement")
        }
        binding.btnPurchase.setOnClickListener { onPurchase() }

        binding.imgReadme.setOnClickListener {
            onAgreement(!binding.imgReadme.isSelected);
        }

        binding.tvReadme.setOnClickListener {
            AppManager.toFront(activity, "https://h5.vendor.example/membership-agreement")
        }
        // The entry point is visible only when refreshCalc finds an organization admin.
        binding.llAddMember.setOnClickListener { showExtra() }

        // Recomputes quantity and totals after a purchase, which picks up a changed account count
        // for organization accounts.
        FlowBus.with<String?>("Purchase.success").register(this) {
            refreshCalc()
        }
    }

    private fun onMinusClick() {
        // Limits are applied only by checkAmount inside refreshCalc, and only for group packages.
        mPresenter.amount--
        refreshCalc()
    }

    private fun onPlusClick() {
        mPresenter.amount++
        refreshCalc()
    }

    private fun onPurchase() {
        // An empty phone gets its own message before the TextTool.checkPhone format test. Only a
        // number that passes reaches the presenter, together with pushmsg.
        if (buyTel.isEmpty()) {
            showToast("请输入要赠送的手机号")
        } else {
            if (TextTool.checkPhone(buyTel)) {
                mPresenter.doPurchase(buyTel, pushmsg)
            } else {
                showToast("请输入正确的手机号")
            }
        }
    }

    private fun onAgreement(flag: Boolean) {
        // Keeps both agreement toggles in step. While the agreement is not accepted, the purchase
        // button is disabled at 30% alpha, which blocks onPurchase.
        binding.btnAgreement.isSelected = flag;
        binding.imgReadme.isSelected = flag;
        if (flag) {
            binding.btnPurchase.isEnabled = true
            binding.btnPurchase.alpha = 1f
        } else {
            binding.btnPurchase.isEnabled = false
            binding.btnPurchase.alpha = 0.3f
        }
    }

    /**
     * Called by ComboAdapter.selectItem for each newly selected enabled item. It copies the
     * package type and number into the presenter, then updates the images, price, totals and
     * expiry line.
     */
    private fun setCombo(combo: EntityComboList.ComboItem) {
        mPresenter.comboType = comboTypeData?.usertype
        // With no combonumber, productNumber keeps the previous item's value.
        if (null !== combo.combonumber) {
            mPresenter.productNumber = combo.combonumber.toString()
        }
        val combopicList = combo.combopicList
        val privilegedpic = combo.privilegedpic
        // Images are replaced only when the item has them, so an item without pictures keeps the
        // previous item's.
        if (combopicList != null) {
            binding.pagerPrerogative.adapter = ImageAdapter(combopicList)
        }
        if (privilegedpic != null) {
            Glide.with(this).load(privilegedpic).into(binding.ivFeature)
        }

        price = combo.sellprice
        refreshCalc()

        if (combo.daylong != null) {

            // When the user's current package type equals teamtype, the new expiry extends the
            // current end time; otherwise it counts from now. For example, daylong 2 adds 2 ×
            // 31536000000 = 63072000000 ms, which is 730 days.
            if (ComboManager.getComboInfo()?.combotypenumber == teamtype) {
                //相同 续费规则
                val expireTime = ComboManager.getComboInfo()?.endtime?.let {
                    (DateTool.FORM_SIMPLY.parse(it) ?: Date()).time
                }
                // each unit of daylong adds 365 days in milliseconds
                val newTime = expireTime?.plus(
                    combo.daylong?.times(
                        31536000000L
                    )!!
                )
                val desc = DateTool.FORM_SIMPLY.format(newTime)
                binding.tvExpire.text = desc
            } else {
                // 不同 以选购日期为准
                val newTime = Date().time + combo.daylong?.times(
                    31536000000L
                )!!
                val desc = DateTool.FORM_SIMPLY.format(newTime)
                binding.tvExpire.text = desc
            }


        } else {
            // An item with no duration shows a dash.
            binding.tvExpire.text = "-"
        }
    }

    /**
     * Clamps first, so the shown quantity and total already respect the group limits. For example,
     * price 12.5 and amount 3 give "12.5 × 3=" and ¥37.5. The 0.## pattern drops trailing zeros,
     * so 20 × 5 shows ¥100.
     */
    private fun refreshCalc() {
        checkAmount()
        val amount = mPresenter.amount
        val tvPriceCalc = "$price × $amount="
        val df = DecimalFormat("0.##")
        val total = price * amount
        val tvTotal = "¥${df.format(total)}"
        binding.tvPriceCalc.text = tvPriceCalc
        binding.tvPriceTotal.text = tvTotal

        // Organization accounts show their stored account count instead of amount and hide the +/-
        // buttons. Only an admin also sees the add-member entry.
        if (User.isUserOrgAccount()) {
            binding.tvAmount.text = User.getData()?.userinfo?.sysUser?.accountcount.toString()

            binding.btnMinus.visibility = View.GONE
            binding.btnPlus.visibility = View.GONE
            // 集体是子账号 不支持
            if (User.isUserOrgAdmin()) {
                binding.llAddMember.visibility = View.VISIBLE
            } else {
                binding.llAddMember.visibility = View.GONE
            }
        } else {
            binding.tvAmount.text = amount.toString()
            binding.btnMinus.visibility = View.VISIBLE
            binding.btnPlus.visibility = View.VISIBLE
            binding.llAddMember.visibility = View.GONE
        }

        // Repeats the total without the currency sign.
        binding.tvBuyPrize.text = df.format(total)
    }

    private fun checkAmount() {
        // Only group packages are limited. For example, 4 becomes 5 and 501 becomes 500, each with
        // a toast. The value is written back to the presenter, so later +/- taps start from the
        // clamped value.
        if (!isGroup) return
        when {
            mPresenter.amount < 5 -> {
                mPresenter.amount = 5
                showToast(minText)
            }
            mPresenter.amount > 500 -> {
                mPresenter.amount = 500
                showToast(maxText)
            }
        }
    }


    /**
     * OrgExtraDialog reuses maxText for its own seat limit.
     */
    private val minText = "本套餐5人起购"
    private val maxText = "本套餐最多支持500人"

    //团队套餐
    private var teamtype = 3;

    override fun onDestroy() {
        // Dismisses the dialog so it does not outlive the fragment, and drops the reference so a
        // later showExtra builds a new one.
        super.onDestroy()
        extraDialog?.dismiss()
        extraDialog = null
    }

    private fun showExtra() {
        // The dialog is built once and reused. It opens only when organization info and a current
        // package both exist; otherwise the tap does nothing.
        if (null == extraDialog) extraDialog = OrgExtraDialog(activity)
        if (null != User.getOrgInfo()) {
            val combo = ComboManager.getComboInfo()
            if (null != combo) {
                extraDialog?.show(combo)
            }
        }
    }

    /**
     * Orders extra seats for the organization's current package. show fills it from
     * EntityComboInfo, the +/- buttons keep amount between 1 and 500 minus current members, and
     * doPurchase sends the order through PurchaseManager. As an inner class it uses the fragment's
     * showToast and maxText.
     */
    inner class OrgExtraDialog(val activity: BaseActivity) : Dialog(activity) {

        /**
         * Inflated at construction, so show can fill the views before onCreate runs on the first
         * super.show().
         */
        private val binding = LayoutOrgExtraMemberBinding.inflate(activity.layoutInflater)

        /**
         * Set by selectType in onCreate, which runs on the first show, before any purchase tap is
         * possible.
         */
        private lateinit var payType: PayMethod
        /**
         * Per-seat price taken from payamountprice in show; 0.0 when that is absent.
         */
        private var basePrice = 0.0
        /**
         * Seats to add. show does not reset it, so it carries over between openings.
         */
        private var amount = 1
        private var comboNumber: Int? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Not cancelable, so it closes only through the close button or after a purchase.
            setCancelable(false)

            binding.btnClose.setOnClickListener { this.dismiss() }
            binding.btnPlus.setOnClickListener {
                amount++
                // tvCurrent shows the member count followed by "人"
                val max = 500 - binding.tvCurrent.text.toString().removeSuffix("人").toInt()
                // The cap is 500 minus the member count read back from the label set in show. For
                // example, 480 members allow at most 20 seats, so a tap from 20 to 21 falls back
                // to 20 with a toast.
                if (amount <= max) {
                    binding.tvCount.text = amount.toString()
                    refreshAmount()
                } else {
                    amount = max
                    showToast(maxText)
                    binding.tvCount.text = amount.toString()
                    refreshAmount()
                }
            }
            binding.btnMinus.setOnClickListener {
                // Never goes below one seat.
                if (amount > 1) {
                    amount--
                    binding.tvCount.text = amount.toString()
                    refreshAmount()
                } else {
                    showToast("最少增购一份")
                }
            }

            // Starts on PayMethod.WX with the agreement checked.
            selectType(PayMethod.WX)
            // 初始勾选一下
            binding.btnAgreement.isChecked = true
            binding.btnPayWx.setOnClickListener { selectType(PayMethod.WX) }
            binding.btnPayAlipay.setOnClickListener { selectType(PayMethod.ALIPAY) }
            binding.btnPurchase.setOnClickListener { doPurchase() }
            binding.llAgreement.setOnClickListener { checkAgree() }
            binding.tvAgreement.setOnClickListener {
                AppManager.toFront(activity, "https://h5.vendor.example/membership-agreement")
            }
        }

        private fun checkAgree() {
            binding.btnAgreement.isChecked = !binding.btnAgreement.isChecked
        }

        private fun doPurchase() {
            if (binding.btnAgreement.isChecked) {
                // Returns silently when the user has no customer number or phone. comboNumber is
                // always set here, because show refuses to open without it.
                val customerNumber = User.getCustomerNumber() ?: return
                val phone = User.getPhone() ?: return
                val originCombo = comboNumber!!
                val payType = payType
                //集团增购
                PurchaseManager.requestOrder(
                    activity, payType, customerNumber, phone, originCombo, 0,
                    2, accountcount = amount
                )
                // Closes right after requesting the order. amount is not reset.
                dismiss()
            } else {
                showToast("请先阅读并同意《北辰会员服务协议》")
            }
        }

        private fun selectType(payMethod: PayMethod) {
            // Keeps payType and both buttons' selected states in step; any method other than WX
            // selects the Alipay button.
            payType = payMethod
            if (payMethod == PayMethod.WX) {
                binding.btnPayWx.isSelected = true
                binding.btnPayAlipay.isSelected = false
            } else {
                binding.btnPayWx.isSelected = false
                binding.btnPayAlipay.isSelected = true
            }
        }

        fun show(info: EntityComboInfo) {
            // Refuses to open, with a toast, when the package has no number. Otherwise it fills
            // the number, unit price, current member label and end date before showing.
            if (null == info.combonumber) {
                showToast("套餐信息异常，请联系客服")
                return
            }
            comboNumber = info.combonumber
            basePrice = info.payamountprice?.toDouble() ?: 0.0
            val cur = "${info.accountcount}人"
            binding.tvCurrent.text = cur
            binding.tvDate.text = info.endtime
            refreshAmount()
            super.show()
        }

        /**
         * For example, basePrice 30 and 3 seats show 90.
         */
        private fun refreshAmount() {
            val df = DecimalFormat("0.##")
            val total = basePrice * amount
            binding.tvPriceTotal.text = df.format(total)
        }
    }

    /**
     * Single-selection list. curPos holds the selected index, each item's select flag drives how
     * its card looks, and a new enabled selection calls setCombo.
     */
    private inner class ComboAdapter(val data: MutableList<EntityComboList.ComboItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var curPos: Int? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemBuyComboBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // Price text shrinks from 33sp down to 20sp in 1sp steps to fit the card.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.tvVipPrize,
                20, 33, 1, TypedValue.COMPLEX_UNIT_SP
            )
            binding.root.setOnClickListener {
                // Reads the holder's position at tap time, since holders are reused for other
                // rows.
                selectItem(holder.bindingAdapterPosition)
            }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemBuyComboBinding.bind(holder.itemView)
            val item = data[position]
            binding.root.isSelected = item.select
            binding.root.isEnabled = item.enable

            // The bottom marker appears only on the team tab, and only under the selected card.
            if (tabPosition == 2) {
                if (item.select) {
                    binding.imgItemSelectBottom.visibility = View.VISIBLE
                } else {
                    binding.imgItemSelectBottom.visibility = View.GONE
                }
            } else {
                binding.imgItemSelectBottom.visibility = View.GONE
            }


            // Placeholders are disabled and show dashes at 30% alpha. Real items show price, name
            // and the minconsumption per-day line.
            if (item.enable) {
                binding.root.alpha = 1f
                val df = DecimalFormat("0.##")
                val prize = df.format(item.sellprice)
                binding.tvVipPrize.text = prize
                val title = item.comboname ?: "-"
                binding.tvVipTitle.text = title
                val desc = "低至${item.minconsumption}元/一天"
                binding.tvVipDesc.text = desc
            } else {
                binding.root.alpha = 0.3f
                binding.tvVipPrize.text = "-"
                binding.tvVipTitle.text = "-"
                binding.tvVipDesc.text = "-"
            }

        }

        /**
         * Ignores indexes past the end, a repeat of the current item and disabled items. Otherwise
         * it clears the old flag, sets the new one, redraws both rows and calls setCombo before
         * recording curPos.
         */
        fun selectItem(pos: Int) {
            if (pos >= itemCount) return
            val d = curPos
            if (null == d || pos != d) {
                val newData = data[pos]
                if (!newData.enable) return
                val d1 = curPos
                d1.apply {
                    if (null != d1) {
                        data[d1].select = false
                        notifyItemChanged(d1)
                    }
                }
                newData.select = true
                notifyItemChanged(pos)
                setCombo(newData)
                curPos = pos
            }
        }
    }

    /**
     * Shows one image URL per page. Null or empty entries are not loaded.
     */
    private inner class ImageAdapter(var data: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemImageBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            if (!item.isNullOrEmpty()) {
                val bind = ItemImageBinding.bind(holder.itemView);
                // Ties the load to the activity, whereas setCombo ties its feature image to the
                // fragment.
                Glide.with(activity).load(item).into(bind.iv)
            }
        }
    }
}
