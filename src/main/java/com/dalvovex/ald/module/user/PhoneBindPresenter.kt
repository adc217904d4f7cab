/*
 * Binds a phone number to a WeChat login. onCreate reads an openId from the launching intent's
 * extras. requestCode then asks the server to send a verification code for the phone. requestBind
 * posts the phone, the code and that openId, so it depends on onCreate having run first. On a 200
 * bind reply, the returned login data goes into User.data, which persists it, and both
 * LoginActivity and this view close. Each request shows loading when it starts, and its onComplete
 * dismisses it.
 */
package com.dalvovex.ald.module.user

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.user.entity.RespLogin

class PhoneBindPresenter(v: PhoneBindContract.V) :
    BasePresenter<PhoneBindContract.V>(v),
    PhoneBindContract.P {

    private var openId: String? = null

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        // openId stays null when the intent or its extras are absent, and requestBind then refuses
        // to bind.
        openId = intent?.extras?.getString("openId")
    }

    /**
     * sendType is forwarded to the server unchanged; the presenter never inspects it.
     */
    override fun requestCode(phone: String, sendType: String) {
        showLoading()
        val param = mapOf(
            "phone" to phone,
            "sendType" to sendType,
        )
        HttpApi.postJson(
            "/operation/messageVerification/sendcode",
            JSON.toJSONString(param),
            object : EntityCallback<String>(String::class.java) {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Only code 200 starts the countdown. Any other code shows the server message.
                    if (code == 200) {
                        showToast("验证码已发送")
                        view?.countdownResend()
                    } else {
                        msg?.let { showToast(it) }
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            },
        )
    }

    override fun requestBind(phone: String, code: String) {
        showLoading()
        // The bind request cannot be built without an openId, so the user is told to log in again
        // and this screen closes instead.
        if (openId == null) {
            showToast("微信登录异常，请重新登录", Toast.LENGTH_LONG)
            view?.finish()
            return
        }
        // openId is a mutable property, so its type stays String? here despite the check above,
        // and the map's value type has to allow null.
        val param = mutableMapOf<String, String?>(
            "phone" to phone,
            "code" to code,
            "wechatopenid" to openId,
        )
        HttpApi.postJson(
            "/auth/wechatBinding",
            JSON.toJSONString(param),
            object : EntityCallback<RespLogin>(RespLogin::class.java) {
                override fun onResult(code: Int, result: RespLogin?, msg: String?) {
                    Log.d("wechatBinding", result.toString())
                    if (code == 200) {
                        result?.userinfo?.let {
                            // Assigning User.data runs its setter, which saves the login to
                            // SPTool, may update the cid on HttpManager and posts "Login.update".
                            User.data = it
                            if(User.data != null) {
                                showToast("登录成功")
                            }
                        }
                        // LoginActivity is closed together with this view so the whole login flow
                        // ends; any code other than 200 leaves both screens open.
                        AppManager.finishActivity(LoginActivity::class.java)
                        view?.finish()
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            },
        )
    }
}
