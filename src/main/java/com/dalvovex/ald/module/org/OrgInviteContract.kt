/*
 * Contract between the invite screen and its presenter: one request method and two view callbacks.
 */
package com.dalvovex.ald.module.org

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface OrgInviteContract {
    interface P : IPresenter<V> {
        fun requestInvite(name: String, phone:String)
    }

    interface V : IView {
        fun finish()
        fun onSuccess()
    }

}
