/*
 * A full-screen popup for buying a combo: it loads combo types over HTTP, shows up to three type
 * tabs, each with a list of combos, and then passes the chosen combo, payment method and seat
 * count to PurchaseManager. show() fetches the data on the IO dispatcher and hands it to initInfo,
 * which builds the tabs and clicks the first one. setTab sets curType, resets count and installs
 * the list adapter, and setCombo then picks its first item. refreshData recomputes the prices and
 * expiry date from the shared curType, curCombo and count, and doPurchase reads the same state
 * before it dismisses the popup.
 */
package com.dalvovex.ald.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemBuyComboBinding
import com.dalvovex.ald.databinding.LayoutComboPopupBinding
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.DateTool
import java.text.DecimalFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuyVipPopup(val context: BaseActivity): PopupWindow(context) {
    val binding = LayoutComboPopupBinding.inflate(context.layoutInflater)
    /**
     * curType and curCombo stay null until a tab and a combo have been chosen, and refreshData and
     * doPurchase quietly do nothing while either is null.
     */
    private var curType: EntityComboList.ComboType? = null
    private var curCombo: EntityComboList.ComboItem? = null
    private var method: PayMethod = PayMethod.WX

    /**
     * Number of accounts to buy; setTab resets it to 5 for type 3 and to 1 for other types, and
     * the plus and minus buttons keep it between 5 and 500.
     */
    var count: Int = 1

    init {
        // Both sizes are MATCH_PARENT, so the transparent root fills the window and a tap on it
        // acts as a tap outside the card, which dismisses the popup.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        contentView = binding.root

        enterTransition = Fade(Fade.IN).setDuration(100)
        exitTransition = Fade(Fade.OUT).setDuration(100)

        binding.root.setOnClickListener {
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // This empty listener consumes taps on the card, so they never reach the root's dismiss
        // listener.
        binding.viewContent.setOnClickListener { }

        binding.btnPlus.setOnClickListener {
            onPlusClick()
        }
        binding.btnMinus.setOnClickListener {
            onMinusClick()
        }

        binding.btnPayWx.setOnClickListener {
            setPayMethod(PayMethod.WX)
        }
        binding.btnPayAlipay.setOnClickListener {
            setPayMethod(PayMethod.ALIPAY)
        }
        binding.btnPurchase.setOnClickListener {
            doPurchase()
        }
        // Purchase is allowed only while the agreement is selected, and a disabled button is
        // dimmed to 0.3 alpha.
        binding.btnAgreement.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                binding.btnPurchase.isEnabled = true
                binding.btnPurchase.alpha = 1f
            } else {
                binding.btnPurchase.isEnabled = false
                binding.btnPurchase.alpha = 0.3f
            }
        }

        setPayMethod(PayMethod.WX)
        // The agreement starts selected, but the purchase button's enabled state is not changed
        // here, so it keeps whatever the layout sets.
        binding.btnAgreement.isSelected = true
    }

    private fun onMinusClick() {
        // Any count at or below 5 snaps to 5 with a toast; for example, a count of 1 becomes 5 on
        // the first press, and 6 goes down to 5.
        if (count > 5) {
            count--
        }
        else {
            context.showToast("本套餐5人起购")
            count = 5
        }
        refreshData()
    }

    private fun onPlusClick() {
        // The upper bound works the same way: 500 or more snaps to 500 with a toast.
        if (count < 500) {
            count++
        }
        else {
            context.showToast("本套餐最多支持500人")
            count = 500
        }
        refreshData()
    }

    fun show(desc: String) {
        binding.tvDesc.text = desc
        Log.d("BuyVipPopup", "show start")
        // This runs in the activity's lifecycle scope, so the request is cancelled with the
        // activity, and the popup is shown only after the data has loaded.
        context.lifecycleScope.launch {
            val window = context.window ?: return@launch
            val root = window.decorView ?: return@launch
            context.showLoading()
            val res = withContext(Dispatchers.IO) {
                getComboInfo()
            }
            context.dismissLoading()
            // A failed fetch has already hidden the loading view, so the popup is simply never
            // shown.
            res?: return@launch
            initInfo(res)
            // Anchored to the decor view at 0,0, the MATCH_PARENT popup covers the whole window.
            showAtLocation(root, Gravity.NO_GRAVITY, 0, 0)
        }
        Log.d("BuyVipPopup", "show end")
    }

    /**
     * Returns null if the request returns null or the body is missing; otherwise the body's "data"
     * object is parsed into EntityComboList.
     */
    private suspend fun getComboInfo(): EntityComboList? {
        val res = HttpApi.getSync("/operation/combo/selectmember", null)
        res?: return null
        val data = res.body?.getObject("data", EntityComboList::class.java)
        return data
    }

    private fun doPurchase() {
        // Each missing value ends the purchase without any message, and the popup stays open.
        val combo = curCombo ?: return
        val type = curType ?: return
        val customerNumber = User.customerNumber ?: return
        val phone = User.phone ?: return
        val comboNumber = combo.combonumber ?: return
        if (method == PayMethod.WX) {
            context.showToast("微信支付未实现")
            return
        }

        // Type 3 orders send ordertype 2 with the chosen account count, and other types rely on
        // requestOrder's default arguments.
        if (type.combotypenumber == 3) {
            PurchaseManager.requestOrder(
                context, method, customerNumber, phone, comboNumber,
                ordertype = 2,
                accountcount = count
            )
        }
        else {
            PurchaseManager.requestOrder(
                context, method, customerNumber, phone, comboNumber
            )
        }
        dismiss()
    }

    private fun setPayMethod(pm: PayMethod) {
        method = pm
        // Both buttons are cleared first, so at most one is selected, and any other PayMethod
        // leaves neither selected.
        binding.btnPayWx.isSelected = false
        binding.btnPayAlipay.isSelected = false
        when (pm) {
            PayMethod.WX -> binding.btnPayWx.isSelected = true
            PayMethod.ALIPAY -> binding.btnPayAlipay.isSelected = true
            else -> {}
        }
    }

    private fun initInfo(res: EntityComboList) {
        // Only the first three rows are used; a missing row or name turns its tab into a disabled
        // "-".
        val type1 = res.rows?.getOrNull(0)
        val type2 = res.rows?.getOrNull(1)
        val type3 = res.rows?.getOrNull(2)

        if (type1?.combotypename != null) {
            binding.tvTab1.isEnabled = true
            binding.tvTab1.text = type1.combotypename
        }
        else {
            binding.tvTab1.isEnabled = false
            binding.tvTab1.text = "-"
        }

        if (type2?.combotypename != null) {
            binding.tvTab2.isEnabled = true
            binding.tvTab2.text = type2.combotypename
        }
        else {
            binding.tvTab2.isEnabled = false
            binding.tvTab2.text = "-"
        }

        if (type3?.combotypename != null) {
            binding.tvTab3.isEnabled = true
            binding.tvTab3.text = type3.combotypename
        }
        else {
            binding.tvTab3.isEnabled = false
            binding.tvTab3.text = "-"
        }

        // Listeners are attached only for types that exist, and each one marks its own tab
        // selected and clears the other two.
        if (type1 != null) {
            binding.tab1.setOnClickListener {
                binding.tab2.isSelected = false
                binding.tab3.isSelected = false
                it.isSelected = true
                setTab(type1)
            }
        }

        if (type2 != null) {
            binding.tab2.setOnClickListener {
                binding.tab1.isSelected = false
                binding.tab3.isSelected = false
                it.isSelected = true
                setTab(type2)
            }
        }

        if (type3 != null) {
            binding.tab3.setOnClickListener {
                binding.tab1.isSelected = false
                binding.tab2.isSelected = false
                it.isSelected = true
                setTab(type3)
            }
        }
        // performClick runs the listener at once, so the first tab and its first combo are set
        // before show() displays the popup; if there is no first type, nothing is chosen.
        binding.tab1.performClick()
    }

    private fun setTab(type: EntityComboList.ComboType) {
        curType = type
        // Type 3 shows the account-count group and starts at 5 to match the minimum in
        // onMinusClick.
        if (type.combotypenumber == 3) {
            binding.viewGroup.visibility = View.VISIBLE
            count = 5
        }
        else {
            binding.viewGroup.visibility = View.GONE
            count = 1
        }
        val combos = type.serviceComboList ?: return
        // Pads the list in place to three items with disabled placeholders, so one combo gets two
        // blanks; on a later click of the same tab the size is already 3 and nothing more is
        // added.
        if (combos.size < 3) { // 间隔占位
            val space = 3 - combos.size
            repeat(space) {
                val combo = EntityComboList.ComboItem()
                combo.enable = false
                combos.add(combo)
            }
        }

        binding.listCombo.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemBuyComboBinding.inflate(context.layoutInflater, parent, false)
                val holder = object : RecyclerView.ViewHolder(binding.root) {}
                binding.root.setOnClickListener {
                    // The adapter position is read when the click happens, so a recycled holder
                    // maps to its current row; placeholders are disabled in onBindViewHolder, so
                    // their clicks do not fire.
                    setCombo(combos[holder.bindingAdapterPosition])
                }
                return holder
            }

            override fun getItemCount(): Int {
                return combos.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val binding = ItemBuyComboBinding.bind(holder.itemView)
                val cur = combos[position]
                // The selection mark depends on matching curCombo, which is why setCombo rebinds
                // every row.
                binding.root.isSelected = cur == curCombo
                binding.root.isEnabled = cur.enable

                if (cur.enable) {
                    binding.root.alpha = 1f
                    val priceStr = DecimalFormat("0.##").format(cur.sellprice)
                    binding.tvVipPrize.text = priceStr
                    binding.tvVipTitle.text = cur.comboname ?: "-"
                    val day = cur.daylong
                    var descStr = "-"
                    if (day != null) {
                        // The per-day figure divides price, not sellprice, by daylong; for
                        // example, a price of 120 over 30 days shows 4.
                        descStr = "低至${DecimalFormat("0.##")
                            .format(cur.price / day.toInt())}元/一天"
                    }
                    binding.tvVipDesc.text = descStr
                }
                else {
                    binding.root.alpha = 0.3f
                    binding.tvVipPrize.text = "-"
                    binding.tvVipTitle.text = "-"
                    binding.tvVipDesc.text = "-"
                }
            }
        }
        val first = combos.getOrNull(0)
        if (first != null) {
            setCombo(first)
        }
    }

    private fun setCombo(combo: EntityComboList.ComboItem) {
        curCombo = combo
        val adapter = binding.listCombo.adapter
        // Rebinds every row so that the old selection is cleared and the new one is marked.
        adapter?.notifyItemRangeChanged(0, adapter.itemCount)
        refreshData()
    }

    private fun refreshData() {
        val type = this.curType ?: return
        val combo = this.curCombo ?: return
        // The total is sellprice × count; for example, 99 × 5 gives 495.
        val totalPrize = combo.sellprice * count
        // The account, calculation and amount fields are filled only for type 3, the only type
        // whose group is visible.
        if (type.combotypenumber == 3) {
            binding.tvAccount.text = User.username
            binding.tvPriceCalc.text = "${combo.sellprice} × $count="
            binding.tvPriceTotal.text = "¥$totalPrize"
            binding.tvAmount.text = count.toString()
        }
        if (combo.daylong != null) {
            // Adds daylong × 365 days in milliseconds to now, so a daylong of 1 gives a date 365
            // days from today.
            val long = Date().time + combo.daylong!! * (365*24*60*60*1000L)
            val dateStr = DateTool.FORM_SIMPLY.format(long)
            binding.tvExpire.text = dateStr
        }
        else {
            binding.tvExpire.text = "-"
        }
        // The "0.##" pattern drops trailing zeros, so 495.0 shows as "495" and 19.9 shows as
        // "19.9".
        binding.tvBuyPrize.text = DecimalFormat("0.##").format(totalPrize)
    }
}
