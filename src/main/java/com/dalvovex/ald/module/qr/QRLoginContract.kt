/*
 * Pairs the QR-login screen, which only needs finish(), with a presenter that sends the login
 * confirmation.
 */
package com.dalvovex.ald.module.qr

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface QRLoginContract {
    interface V : IView {
        fun finish()
    }

    interface P : IPresenter<V> {
        /**
         * 请求授权
         */
        fun requestConfirm()
    }

}
