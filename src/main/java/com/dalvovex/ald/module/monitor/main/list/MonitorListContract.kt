/*
 * Declares the presenter and view contract for the monitor list screen; the view's showLoading
 * only forwards to IView's default.
 */
package com.dalvovex.ald.module.monitor.main.list

import android.content.DialogInterface
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface MonitorListContract
{
    interface P : IPresenter<V>

    interface V : IView
    {
        override fun showLoading(listener: DialogInterface.OnCancelListener)
        {
            super.showLoading(listener)
        }
    }
}
