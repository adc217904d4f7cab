/*
 * Pairs the feedback list screen with its presenter: the presenter's requestList answers through
 * the view's onListCallback.
 */
package com.dalvovex.ald.module.feedback

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.feedback.entity.EntityFeedback

interface FeedbackListContract {

    interface V : IView {

        fun onListCallback(info: List<EntityFeedback>)
    }

    interface P : IPresenter<V> {

        fun requestList()
    }
}
