/*
 * Adds no behaviour beyond what BasePresenter provides for the view.
 */
package com.dalvovex.ald.module.verify

import com.dalvovex.ald.base.BasePresenter

class VerifyTempPresenter(v: VerifyTempContract.V) : BasePresenter<VerifyTempContract.V>(v),
    VerifyTempContract.P {
}
