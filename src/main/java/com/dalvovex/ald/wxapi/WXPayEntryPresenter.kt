/*
 * Payment result presenter; WXPayEntryActivity passes each payment's success flag to
 * onPurchaseCallback.
 */
package com.dalvovex.ald.wxapi

import com.dalvovex.ald.base.BasePresenter

class WXPayEntryPresenter(v:WXPayEntryContract.V):BasePresenter<WXPayEntryContract.V>(v),WXPayEntryContract.P{
    fun requestResult(){}

    override fun onPurchaseCallback(isSuccess: Boolean) {

    }

}
