/*
 * Posts the current user's customer number to the cancel-bind endpoint. A loading indicator stays
 * up until onComplete hides it. The response code and message are forwarded to the caller's
 * callback.
 */
package com.dalvovex.ald.module.wxshare

import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class WXNoticePresenter(v: WXNoticeContract.V) : BasePresenter<WXNoticeContract.V>(v),
    WXNoticeContract.P {

    override fun unBindingWX(callback: (code: Int, msg: String) -> Unit) {
        showLoading()

        val map = paramOf()
        map["customernumber"] = User.customerNumber

        HttpApi.post("/entity/wechat-bind/cancelBindPubMsg", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // The result body is ignored, and a null message becomes an empty string to match
                // the non-null callback type.
                callback.invoke(code, msg ?: "")
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }
}
