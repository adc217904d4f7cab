/*
 * Presenter for the main monitor screen that starts network requests at screen start, after login
 * and after a QR code scan. The QR path shows a loading indicator, calls the scan endpoint with
 * the scanned uuid, and on completion hides the indicator and either opens QR login or shows a
 * toast.
 */
package com.dalvovex.ald.module.mainMonitor

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class MainMonitorPresenter(v: MainMonitorContract.V) : BasePresenter<MainMonitorContract.V>(v),
    MainMonitorContract.P {

    override fun requestOnInit() {
        view?.activity?.let {
            // The cast requires the view's activity to be a BaseActivity. When the view or its
            // activity is null, the version request is skipped.
            HttpManager.requestVersionInfo(it as BaseActivity)
        }

        if (LoginManager.isLogin()) {
            // The token is refreshed only when a user is already logged in, so a logged-out start
            // makes just the version request.
            LoginManager.refreshToken()
        }

    }

    override fun requestOnLogin() {
        if (LoginManager.isLogin()) {
            ComboManager.requestInfo()
            if (User.isUserOrgAccount())
                // The empty lambda means the organisation info result is not used here.
                User.requestOrgInfo { }
        }
    }

    override fun requestQRLogin(uuid: String) {
        showLoading()
        val params = mapOf("uuid" to uuid)
        HttpApi.get("/operation/grouping/doScan",
            params,
            object : StringCallback() {
                // onResult sets this flag and onComplete reads it. Unless a 200 code is reported
                // before completion, it stays false, so any other code or a failed call ends in
                // the error toast.
                var success = false
                override fun onComplete() {
                    dismissLoading()
                    if (success) {
                        view?.toQRLogin(uuid)
                    } else {
                        showToast("扫码异常，请重新扫码")
                    }
                }

                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        success = true
                    }
                }

            })
    }
}
