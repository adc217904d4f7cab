/*
 * Login presenter that forwards each request. Code requests are posted as JSON to the sendcode
 * endpoint, phone and password logins go through LoginManager, and WX login goes through Weixin.
 */
package com.dalvovex.ald.module.user

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.NoneCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.wxapi.Weixin

class LoginPresenter(v: LoginContract.V) : BasePresenter<LoginContract.V>(v), LoginContract.P {

    override fun requestCode(phone: String, sendType: String) {
        // Unlike LoginForgetPresenter.sendCode, this method builds the request itself instead of
        // calling HttpManager.requestVerifyCode.
        val map = paramOf().apply {
            put("phone", phone)
            put("sendType", sendType)
        }
        HttpApi.postJson("/operation/messageVerification/sendcode", JSON.toJSONString(map), NoneCallback())
    }

    override fun requestLoginVerify(phone: String, code: String) {
        LoginManager.authByPhone(phone, code)
    }

    override fun requestLoginPwd(username: String, password: String) {
        LoginManager.authByPwd(username, password)
    }

    override fun requestLoginWX() {
        Weixin.login()
    }
}
