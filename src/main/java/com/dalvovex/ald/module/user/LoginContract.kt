/*
 * Declares the login screen's view and presenter contract: the presenter sends codes and runs
 * code, password or WX login, and the view switches login modes, returns to main or finishes.
 */
package com.dalvovex.ald.module.user

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface LoginContract {
    interface V : IView {
        fun showMsgLogin()

        fun showPwdLogin()

        fun returnToMain()

        fun finish()
    }

    interface P : IPresenter<V> {
        fun requestCode(phone: String, sendType: String)

        fun requestLoginVerify(phone: String, code: String)

        fun requestLoginPwd(username: String, password: String)

        fun requestLoginWX()
    }
}
