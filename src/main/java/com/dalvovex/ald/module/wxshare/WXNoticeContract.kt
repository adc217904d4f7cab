/*
 * Pairs an empty view interface with a presenter whose single operation unbinds WeChat.
 */
package com.dalvovex.ald.module.wxshare

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface WXNoticeContract {
    //View层
    interface V : IView {

    }

    //Presenter层
    interface P : IPresenter<V> {

        /**
         * The callback receives the response code and a non-null message.
         */
        fun unBindingWX(callback: (code: Int, msg: String) -> Unit)
    }
}
