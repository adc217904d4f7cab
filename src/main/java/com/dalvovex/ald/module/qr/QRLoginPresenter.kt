/*
 * Confirms a QR login by sending the scanned uuid to the server, then reports the outcome and
 * closes the screen. onCreate reads the uuid from the intent, and requestConfirm checks it and
 * sends the request. The callback's onComplete clears the repeat-tap flag, hides loading and shows
 * success only when onResult saw code 200.
 */
package com.dalvovex.ald.module.qr

import android.content.Intent
import android.util.Log
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback

class QRLoginPresenter(v: QRLoginContract.V) : BasePresenter<QRLoginContract.V>(v), QRLoginContract.P {

    private var uuid: String? = null
    /** 防抖 */
    private var requestFlag = false

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        uuid = intent?.getStringExtra("uuid")
    }

    override fun requestConfirm() {
        // A missing or empty uuid sends no request; the screen closes with an error toast.
        if (uuid.isNullOrEmpty()) {
            Log.e("QRLogin", "UUID为空")
            showToast("登录信息异常")
            view?.finish()
        } else {
            // requestFlag is set at the end of every call, so a second tap before onComplete
            // clears it returns here without sending again.
            if (requestFlag) return
            showLoading()
            HttpApi.get(
                "/operation/grouping/verify",
                mapOf("uuid" to uuid),
                object : StringCallback() {
                    // Stays false unless onResult gets code 200, so any other code ends in the
                    // failure toast.
                    var success: Boolean = false
                    override fun onResult(code: Int, result: String?, msg: String?) {
                        if (code == 200) {
                            success = true
                        }
                    }

                    override fun onComplete() {
                        requestFlag = false
                        dismissLoading()
                        if (success) {
                            showToast("登录成功")
                        } else {
                            showToast("登录失败，请重试")
                        }
                        view?.finish()
                    }
                })
        }
        requestFlag = true
    }
}
