package com.dalvovex.ald.module.servicecenter

import com.dalvovex.ald.base.BasePresenter

/**
 * This presenter carries no logic; it exists so the activity can hold one as mPresenter.
 */
class FeedbackFirstPresenter(v: FeedbackFirstContract.V) :
    BasePresenter<FeedbackFirstContract.V>(v), FeedbackFirstContract.P {
}
