/*
 * Empty contract: P and V add nothing to IPresenter and IView.
 */
package com.dalvovex.ald.module.verify

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface VerifyTempContract {
    interface P : IPresenter<V>

    interface V : IView
}
