/*
 * Declares the login callback view and its presenter, which exposes only doAuth.
 */
package com.dalvovex.ald.wxapi

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface WXEntryContract {
    interface V : IView {
    }

    interface P : IPresenter<V> {
        fun doAuth(wxCode: String)
    }
}
