/*
 * Declares the phone-binding contract: the presenter requests codes and binds numbers, and the
 * view can start the resend countdown or finish.
 */
package com.dalvovex.ald.module.user

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface PhoneBindContract {
    interface V : IView {
        fun countdownResend()

        fun finish()
    }

    interface P : IPresenter<V> {
        fun requestCode(phone: String, sendType: String)

        fun requestBind(phone: String, code: String)
    }
}
