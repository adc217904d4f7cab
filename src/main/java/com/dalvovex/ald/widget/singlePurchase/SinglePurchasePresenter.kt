/*
 * Presenter for the single purchase view, adding nothing to BasePresenter.
 */
package com.dalvovex.ald.widget.singlePurchase

import com.dalvovex.ald.base.BasePresenter

class SinglePurchasePresenter(v: SinglePurchaseContract.V) :
    BasePresenter<SinglePurchaseContract.V>(v), SinglePurchaseContract.P {
}
