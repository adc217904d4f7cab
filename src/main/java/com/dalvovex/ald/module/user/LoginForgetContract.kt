/*
 * Declares the password-reset contract: the presenter sends codes and submits resets, and the view
 * only needs to be able to finish.
 */
package com.dalvovex.ald.module.user

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface LoginForgetContract {

    interface V : IView {
        fun finish()
    }

    interface P : IPresenter<V> {
        fun sendCode(phone: String, sendType: String)

        fun requestReset(phone: String, pwd: String, code: String)
    }
}
