/*
 * Declares the payment result view, which takes a success flag, and its presenter, which receives
 * the purchase outcome.
 */
package com.dalvovex.ald.wxapi

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface WXPayEntryContract  {

    interface V : IView {
        fun showResult(success:Boolean)
    }
    interface P : IPresenter<V> {
        fun onPurchaseCallback(isSuccess: Boolean)
    }
}
