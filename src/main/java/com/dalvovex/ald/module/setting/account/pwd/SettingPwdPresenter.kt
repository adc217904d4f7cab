/*
 * Posts the code, phone and password as a JSON body to the reset endpoint while a loading
 * indicator shows. The outcome is reported with toasts, and the view closes only after a 200
 * result.
 */
package com.dalvovex.ald.module.setting.account.pwd

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf

class SettingPwdPresenter(v: SettingPwdContract.V) : BasePresenter<SettingPwdContract.V>(v),
    SettingPwdContract.P {

    override fun requestReset(code: String, phone: String, pwd: String) {
        val param = paramOf().apply {
            this["code"] = code
            this["phone"] = phone
            this["password"] = pwd
        }
        showLoading()
        HttpApi.postJson("/operation/messageVerification/resetpassword", JSON.toJSONString(param),
            object : StringCallback() {
                // Carries the outcome from onResult to onComplete, so the loading indicator is
                // dismissed first and only a 200 result finishes the view.
                var success = false

                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        showToast("密码修改成功")
                        success = true
                    } else {
                        // The server message is shown when present; the fixed text covers a null
                        // msg.
                        showToast(msg ?: "密码修改失败")
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                    if (success) {
                        // If getView() returns null, nothing is finished.
                        getView()?.finish()
                    }
                }
            })
    }
}
