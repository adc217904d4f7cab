/*
 * Page for one purchase option: it shows the name, the description and a running total of unit
 * price × quantity × months, and places an order through PurchaseManager. initView copies the
 * option's price and combo number into fields, resets both counters to 1 and wires the buttons
 * that change them, and each change reruns refreshCalc. The agreement toggle enables or dims the
 * confirm button. Confirm calls onOk, which requests an Alipay order for the logged-in user and
 * then runs the host's callback.
 */
package com.dalvovex.ald.widget.singlePurchase

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.LayoutSinglePurchaseBinding
import com.dalvovex.ald.module.monitor.add.enttiy.EntityInterceptDialogBtn
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.user.User
import java.text.DecimalFormat

class SinglePurchaseFragment(
    var entityInterceptDialogBtn: EntityInterceptDialogBtn,
    var callback: () -> Unit
) :
    BaseFragment(),
    SinglePurchaseContract.V {

    /**
     * Set in createView; reading it before that throws.
     */
    lateinit var popBinding: LayoutSinglePurchaseBinding
    var baseActivity: BaseActivity? = null
    var price = 0.0
    var count = 1
    var combo: Int? = null
    var monthlong = 1

    override val mPresenter: SinglePurchaseContract.P =
        SinglePurchasePresenter(this)

    override fun createView(inflater: LayoutInflater): View {
        popBinding = LayoutSinglePurchaseBinding.inflate(inflater)
        // The host must be a BaseActivity, which onOk and the VIP link use.
        baseActivity = activity as BaseActivity
        return popBinding.root
    }

    override fun initView() {
        price = entityInterceptDialogBtn.sellprice ?: 0.0
        // A missing combonumber becomes 0, so combo is never null after initView.
        combo = entityInterceptDialogBtn.combonumber ?: 0
        count = 1
        monthlong = 1
        popBinding.tvName.text = entityInterceptDialogBtn.comboname
        popBinding.tvDesc.text = entityInterceptDialogBtn.descprtion

        refreshCalc()

        popBinding.btnMinus.setOnClickListener {
            // Quantity and months never drop below 1.
            if (count > 1) {
                count -= 1
            }
            refreshCalc()
        }
        popBinding.btnPlus.setOnClickListener {
            count += 1
            refreshCalc()
        }
        popBinding.btnMonthMinus.setOnClickListener {
            if (monthlong > 1) {
                monthlong -= 1
            }
            refreshCalc()
        }
        popBinding.btnMonthPlus.setOnClickListener {
            monthlong += 1
            refreshCalc()
        }

        popBinding.llBuyVip.setOnClickListener {
            baseActivity?.let { it1 -> AppManager.toVipBuy(it1) }
        }
        popBinding.btnOk.setOnClickListener {
            onOk()
        }
        // The empty listener consumes taps on the content so they do not reach views behind it.
        popBinding.viewContent.setOnClickListener { }

        popBinding.btnAgreement.setOnClickListener {
            onAgreement(!it.isSelected)
        }
        // The agreement starts accepted, so the confirm button is enabled at first.
        onAgreement(true)
        popBinding.tvAgreement.setOnClickListener {
            AppManager.toFront(activity, "https://h5.vendor.example/membership-agreement")
        }
    }

    private fun onAgreement(flag: Boolean) {
        popBinding.btnAgreement.isSelected = flag
        if (flag) {
            popBinding.btnOk.isEnabled = true
            popBinding.btnOk.alpha = 1f
        } else {
            popBinding.btnOk.isEnabled = false
            popBinding.btnOk.alpha = 0.3f
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshCalc() {
        popBinding.tvCount.text = "$count"
        popBinding.tvMonth.text = "$monthlong 个月"

        // With price 29.9, count 2 and months 3, this shows "29.9 × 2 × 3 =", the total shows
        // ¥179.4 and the pay button uses the same total; the 0.## pattern drops trailing zeros, so
        // 30.0 shows as 30.
        popBinding.tvPriceMath.text =
            "${DecimalFormat("0.##").format(price)} × $count × $monthlong =  "

        popBinding.tvPriceTotal.text = DecimalFormat("0.##").format(price * count * monthlong)
            .let { "¥$it" }

        popBinding.tvPayMoney.text = DecimalFormat("0.##").format(price * count * monthlong)
            .let { "支付¥${it}购买" }


    }

    private fun onOk() {
        // Returns without ordering or closing when the user has no customer number or phone.
        val customerNumber = User.customerNumber ?: return
        val phone = User.phone ?: return
        combo?.toInt()?.let {
            baseActivity?.let { it1 ->
                PurchaseManager.requestOrder(
                    it1,
                    PayMethod.ALIPAY,
                    customerNumber, phone,
                    it, quantity = count, monthlong = monthlong
                )
            }
        }
        // Runs whenever both user fields exist, even if no order was requested because combo or
        // baseActivity was null.
        callback()
    }


}
