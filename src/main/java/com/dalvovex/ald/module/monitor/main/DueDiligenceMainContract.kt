/*
 * Declares the view and presenter interfaces for the due-diligence main screen. The view receives
 * group lists through onGroupInfo and carries an isShowing flag. Both nested interfaces resolve
 * their inherited defaults by delegating explicitly to IView and IPresenter.
 */
package com.dalvovex.ald.module.monitor.main

import android.content.DialogInterface
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup

interface DueDiligenceMainContract {
    interface V : IView {
        var isShowing:Boolean
        override fun showLoading(listener: DialogInterface.OnCancelListener) {
            super<IView>.showLoading(listener)
        }
        fun onGroupInfo(info: List<EntityMonitorGroup>)
    }

    interface P : IPresenter<V> {

        override fun getView(): V? {
            return super<IPresenter>.getView()
        }
    }
}
