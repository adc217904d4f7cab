/*
 * Pairs the single purchase view with its presenter; neither adds members.
 */
package com.dalvovex.ald.widget.singlePurchase

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface SinglePurchaseContract {
    interface V : IView
    interface P : IPresenter<V>
}
