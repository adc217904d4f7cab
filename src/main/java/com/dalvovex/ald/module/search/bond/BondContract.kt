/*
 * Declares the presenter–view pair for the bond screen; the view's showLoading override only
 * delegates to IView's default.
 */
package com.dalvovex.ald.module.search.bond

import android.content.DialogInterface
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface BondContract {
    interface P : IPresenter<V>
    interface V : IView {
        override fun showLoading(listener: DialogInterface.OnCancelListener) {
            super.showLoading(listener)
        }
    }
}
