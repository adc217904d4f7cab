/*
 * Empty view and presenter contracts that link the feedback screen and presenter.
 */
package com.dalvovex.ald.module.servicecenter

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface FeedbackFirstContract {
    interface V : IView {

    }

    interface P : IPresenter<V> {

    }
}
