package com.dalvovex.ald.module.mainMonitor

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

/**
 * Contract of the main screens: start-up checks, login-dependent info and the QR web login.
 */
interface MainMonitorContract {
    interface V : IView {
        fun toQRLogin(uuid: String)
    }

    interface P : IPresenter<V> {
        fun requestOnInit()

        fun requestOnLogin()

        fun requestQRLogin(uuid: String)
    }
}
