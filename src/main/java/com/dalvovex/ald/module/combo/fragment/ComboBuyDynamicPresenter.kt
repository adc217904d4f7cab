/*
 * Keeps the purchase inputs that its view sets and turns them into an order through
 * PurchaseManager.requestOrder. It also fetches subaccount info into perInfoData. doPurchase
 * quietly returns when the user's customer number or phone, or comboType, is missing; only the WX
 * method shows a toast. getPerInfo is asynchronous, so perInfoData stays null until its callback
 * runs.
 */
package com.dalvovex.ald.module.combo.fragment

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.combo.entity.EntityPerInfo
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.user.User

class ComboBuyDynamicPresenter (v: ComboBuyDynamicContract.V)
    : BasePresenter<ComboBuyDynamicContract.V>(v),
    ComboBuyDynamicContract.P{

    override var perInfoData: EntityPerInfo? = null
    override var productNumber: String? = null
    override var type: String? = null
    override var info: EntityComboList? = null
    /**
     * Starts as ALIPAY, which doPurchase allows; switching to WX makes doPurchase stop with a
     * toast.
     */
    override var payMethod = PayMethod.ALIPAY
    override var comboType: Int? = null
    /**
     * Starts at 1 and is passed unchanged as accountcount.
     */
    override var amount: Int = 1

    override fun onStart() {}

    override fun doPurchase(friendPhone : String?) {
        if (payMethod == PayMethod.WX) {
            showToast("微信支付暂未实现")
            return
        }

        val customerNumber = User.customerNumber ?: return
        val phone = User.phone ?: return

        // Checking here lets the comboType!! below go through, provided nothing changes it in
        // between.
        if (comboType == null) return

        // Only the exact string "gift" gives buyType 2; "buy", any other value or null gives 1.
        val buyType = if (type == "gift") 2 else 1
        val activity = view?.activity

        // productNumber must be set before this call, and the view's activity must be a
        // BaseActivity, or the call throws.
        PurchaseManager.requestOrder(
            activity as BaseActivity,
            payMethod,
            customerNumber,
            phone,
            productNumber!!,
            buyType,
            comboType!!,
            friendphone = friendPhone,
            accountcount =  amount)
    }

    override fun getPerInfo() {
        // Unlike doPurchase, missing user data becomes an empty string, and the request is still
        // sent.
        val customerNumber = User.customerNumber ?: ""
        val phone = User.phone ?: ""

        val params = paramOf().apply {
            put("customernumber", customerNumber)
            put("maincustomernumber", phone)
        }
        HttpApi.get("/operation/customerinfo/getSubaccountInfo", params, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // perInfoData is replaced on every result callback, whatever the code value.
                perInfoData = JSON.parseObject(result, EntityPerInfo::class.java)
            }

            override fun onComplete() {}
        })
    }
}
