/*
 * Declares empty presenter and view contracts for the feedback subtype screen.
 */
package com.dalvovex.ald.module.servicecenter

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface FeedbackSecondContract {
    interface P : IPresenter<V> {

    }

    interface V : IView {

    }
}
