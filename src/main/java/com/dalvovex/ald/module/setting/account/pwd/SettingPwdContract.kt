/*
 * Declares the reset-password roles: a view that can be finished and a presenter that sends a
 * reset with code, phone and password.
 */
package com.dalvovex.ald.module.setting.account.pwd

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface SettingPwdContract {

    interface V : IView {
        fun finish()
    }

    interface P : IPresenter<V> {
        fun requestReset(code: String, phone: String, pwd: String)
    }
}
