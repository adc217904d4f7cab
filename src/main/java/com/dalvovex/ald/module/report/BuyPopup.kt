/*
 * A full-screen popup for buying one combo. show() reads the price and combo number from an item,
 * resets the quantity to 1 and the payment to Alipay, then displays the popup. The plus and minus
 * buttons change count and call refreshCalc to redraw the price line. The pay buttons set payType
 * and call refreshPayType to move the selection. OK goes through onOk, which needs the user's
 * customer number and phone and a combo before it calls PurchaseManager.requestOrder with the
 * quantity and dismisses; tapping the backdrop or close only dismisses.
 */
package com.dalvovex.ald.module.report

import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutReportBuyPopBinding
import com.dalvovex.ald.module.combo.entity.EntityComboMonitorInfo
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.user.User
import java.text.DecimalFormat

/**
 * The context must be a BaseActivity because onOk uses it for showToast and for
 * PurchaseManager.requestOrder.
 */
class BuyPopup(val context: BaseActivity) : PopupWindow(context) {
    val popBinding = LayoutReportBuyPopBinding.inflate(LayoutInflater.from(context))

    var payType = PayMethod.ALIPAY
    var price: Double = 0.0

    /**
     * Stays null until show() succeeds; while it is null, onOk places no order and the popup stays
     * open.
     */
    var combo: Int? = null
    var count = 0

    init {
        contentView = popBinding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        Fade(Fade.MODE_IN).apply {
            duration = 100
            enterTransition = this
        }
        Fade(Fade.MODE_OUT).apply {
            duration = 100
            exitTransition = this
        }

        // Colour 0 is fully transparent ARGB, so only the inflated layout's own backdrop is
        // visible.
        setBackgroundDrawable(ColorDrawable(0))
        isFocusable = true

        with(popBinding) {
            btnMinus.setOnClickListener {
                // The lower bound is 1, so the quantity never reaches zero; plus has no upper
                // bound.
                if (count > 1) count--
                refreshCalc()
            }
            btnPlus.setOnClickListener {
                count++
                refreshCalc()
            }
            btnOk.setOnClickListener {
                onOk()
            }
            root.setOnClickListener {
                dismiss()
            }
            btnClose.setOnClickListener {
                dismiss()
            }
            // Consume clicks on the content so they don't reach the dismissing root
            viewContent.setOnClickListener {
            }
            btnPayWx.setOnClickListener {
                payType = PayMethod.WX
                refreshPayType()
            }
            btnPayAlipay.setOnClickListener {
                payType = PayMethod.ALIPAY
                refreshPayType()
            }
        }
        // show() sets this again on every display, so this only covers the state before the first
        // show.
        count = 1
    }

    private fun refreshPayType() {
        with(popBinding) {
            btnPayWx.isSelected = false
            btnPayAlipay.isSelected = false
            when (payType) {
                PayMethod.ALIPAY -> {
                    btnPayAlipay.isSelected = true
                }
                PayMethod.WX -> {
                    btnPayWx.isSelected = true
                }
                else -> {
                }
            }
        }
    }

    private fun refreshCalc() {
        popBinding.apply {
            tvCount.text = count.toString()
            tvPriceMath.text =
                DecimalFormat("0.##").format(price) + " × " + count + " =  "
            tvPriceTotal.text = "￥" +
                    DecimalFormat("0.##").format(price * count)
        }
    }

    private fun onOk() {
        // If either user field is missing, the popup returns silently and stays open.
        val customerNumber = User.customerNumber ?: return
        val phone = User.phone ?: return
        if (payType == PayMethod.WX) {
            context.showToast("微信支付待开发中...")
            return
        }
        combo?.apply {
            PurchaseManager.requestOrder(context, payType, customerNumber, phone, this, quantity = count)
            dismiss()
        }
    }

    fun show(atLocationView: View, item: EntityComboMonitorInfo) {
        // If either field is null, show returns without displaying, and any earlier state is left
        // as it was.
        price = item.sellprice ?: return
        combo = item.combonumber ?: return
        count = 1
        payType = PayMethod.ALIPAY

        popBinding.tvName.text = item.comboname
        popBinding.tvDesc.text = "套餐描述"
        popBinding.tvPrice.text = "$price"
        refreshCalc()
        refreshPayType()
        // Gravity 0 at offset 0,0 with MATCH_PARENT size makes the popup cover the whole window.
        showAtLocation(atLocationView, 0, 0, 0)
    }
}
