/*
 * Declares the presenter and view interfaces for the map screen; both overrides only call the
 * inherited default implementations.
 */
package com.dalvovex.ald.module.amap

import android.content.DialogInterface

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface ShowAMapContract {
    interface P : IPresenter<V> {
        override fun getView(): V? {
            return super.getView()
        }

    }

    interface V : IView {
        override fun showLoading(listener: DialogInterface.OnCancelListener) {
            super.showLoading(listener)
        }
    }
}
