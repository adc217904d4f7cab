/*
 * Presenter for the login callback screen: doAuth forwards the WeChat code to
 * LoginManager.authByWx unless getView() returns null.
 */
package com.dalvovex.ald.wxapi

import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.user.LoginManager

class WXEntryPresenter(v: WXEntryContract.V) : BasePresenter<WXEntryContract.V>(v),WXEntryContract.P {
    override fun doAuth(wxCode: String) {
        getView() ?: return
        LoginManager.authByWx(wxCode)
    }
}
