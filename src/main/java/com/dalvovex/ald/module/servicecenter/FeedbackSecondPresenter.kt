/*
 * Ties the subtype screen's contract to BasePresenter and adds no methods of its own.
 */
package com.dalvovex.ald.module.servicecenter

import com.dalvovex.ald.base.BasePresenter

class FeedbackSecondPresenter(v: FeedbackSecondContract.V) :
    BasePresenter<FeedbackSecondContract.V>(v), FeedbackSecondContract.P {

}
