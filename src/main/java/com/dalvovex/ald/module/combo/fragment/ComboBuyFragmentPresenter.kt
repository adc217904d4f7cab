/*
 * Follows the same order flow as ComboBuyDynamicPresenter.doPurchase but without subaccount info.
 * It adds pushmsg, which is forwarded to PurchaseManager.requestOrder as pushmsflag. A missing
 * customer number, phone or comboType ends the call with no message; only the WX method shows a
 * toast.
 */
package com.dalvovex.ald.module.combo.fragment

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.user.User

class ComboBuyFragmentPresenter (v: ComboBuyFragmentContract.V)
    : BasePresenter<ComboBuyFragmentContract.V>(v),
        ComboBuyFragmentContract.P{
    override var productNumber: String? = null
    override var type: String? = null
    override var info: EntityComboList? = null
    override var payMethod = PayMethod.ALIPAY
    override var comboType: Int? = null
    override var amount: Int = 1

    override fun onStart() {}

    override fun doPurchase(friendPhone : String?, pushmsg : Int) {
        if (payMethod == PayMethod.WX) {
            showToast("微信支付暂未实现")
            return
        }

        // User data is read at call time, so a user who logs in after setup is still picked up.
        val customerNumber = User.customerNumber ?: return
        val phone = User.phone ?: return

        if (comboType == null) return

        // A type of "gift" gives buyType 2; null or anything else gives 1.
        val buyType = if (type == "gift") 2 else 1
        val activity = view?.activity

        // productNumber and the view's activity must be present, and the activity must be a
        // BaseActivity, or this call throws.
        PurchaseManager.requestOrder(
            activity as BaseActivity,
            payMethod,
            customerNumber,
            phone,
            productNumber!!,
            buyType,
            comboType!!,
            friendphone = friendPhone,
            accountcount =  amount,
            pushmsflag = pushmsg)
    }
}
