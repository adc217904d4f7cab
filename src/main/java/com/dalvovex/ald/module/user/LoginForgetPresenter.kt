/*
 * Presenter for password reset. sendCode delegates to HttpManager, and requestReset posts the
 * phone, password and code as JSON, showing a loading state until the call completes.
 */
package com.dalvovex.ald.module.user

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf

class LoginForgetPresenter(v: LoginForgetContract.V) :
    BasePresenter<LoginForgetContract.V>(v), LoginForgetContract.P {
    override fun sendCode(phone: String, sendType: String) {
        HttpManager.requestVerifyCode(phone, sendType)
    }

    override fun requestReset(phone: String, pwd: String, code: String) {
        val map = paramOf().apply {
            put("phone", phone)
            put("password", pwd)
            put("code", code)
        }
        showLoading()
        HttpApi.postJson("/operation/messageVerification/resetpassword", JSON.toJSONString(map),
            object : StringCallback() {
                // onResult stores its outcome here and onComplete reads it. If onResult never
                // runs, success stays false and the generic failure toast appears.
                var success = false
                var msg: String? = null
                override fun onComplete() {
                    dismissLoading()
                    if (success) {
                        showToast("密码重置成功，请重新登录")
                        // The stored user is cleared before finishing, which matches the toast
                        // asking the user to log in again.
                        User.setData(null)
                        view?.finish()
                    } else {
                        showToast(msg ?: "密码重置失败")
                    }
                }

                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Only code 200 counts as success. msg is kept either way, so a server message
                    // replaces the default failure text when one is present.
                    if (code == 200) success = true
                    this.msg = msg
                }
            })
    }
}
