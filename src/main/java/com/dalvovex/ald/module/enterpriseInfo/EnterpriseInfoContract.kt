/*
 * Declares the view and presenter contracts for the enterprise info screen; both overrides only
 * call through to the IView and IPresenter defaults.
 */
package com.dalvovex.ald.module.enterpriseInfo

import android.content.DialogInterface
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface EnterpriseInfoContract {

    interface V : IView {
        override fun showLoading(listener: DialogInterface.OnCancelListener) {
            super.showLoading(listener)
        }
    }

    interface P : IPresenter<V>{
        override fun getView(): V? = super.getView()
    }
}
