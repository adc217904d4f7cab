/*
 * Fetches the combo list for the plain purchase screen and places orders with the same checks as
 * the dynamic presenter. It has no member-info lookup, so a 200 response stores the list and
 * refreshes the view straight away.
 */
package com.dalvovex.ald.module.combo

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.user.User

class ComboBuyPresenter(v: ComboBuyContract.V) : BasePresenter<ComboBuyContract.V>(v),
    ComboBuyContract.P {

    override var info: EntityComboList? = null
    override var productNumber: String? = null
    override var payMethod: PayMethod = PayMethod.WX
    override var amount: Int = 1
    override var comboType: Int? = null

    override fun requestInfo() {
        showLoading()
        HttpApi.get("/operation/combo/selectmember", null,
            object : EntityCallback<EntityComboList>(EntityComboList::class.java) {
                override fun onResult(code: Int, result: EntityComboList?, msg: String?) {
                    // Non-200 codes leave info as it was and skip the refresh; loading is
                    // dismissed in onComplete, not here.
                    if (code != 200) return
                    info = result
                    view?.refreshInfo()
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    override fun doPurchase(friendPhone: String?) {
        if (payMethod == PayMethod.WX) {
            showToast("微信支付暂未实现")
            return
        }
        val customerNumber = User.customerNumber ?: return
        val phone = User.phone ?: return
        val comboType = this.comboType ?: return
        // A friend phone with comboType 2 ends the call silently. Otherwise a null or empty
        // friendPhone gives buyType 1, and any other friendPhone gives buyType 2.
        if (!friendPhone.isNullOrEmpty() && comboType == 2) return

        // 购买方式：1-个人，2-送朋友
        val buyType = if (friendPhone.isNullOrEmpty()) 1 else 2

        view?.let {
            PurchaseManager.requestOrder(it as BaseActivity, payMethod, customerNumber, phone,
                productNumber!!,
                buyType, comboType, friendPhone, amount)
        }
    }

}
