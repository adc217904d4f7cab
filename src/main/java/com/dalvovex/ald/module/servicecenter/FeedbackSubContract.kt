/*
 * Declares the view and presenter pair for feedback submission; the presenter reports back through
 * onSubmitCallback and onRefreshPicUrl.
 */
package com.dalvovex.ald.module.servicecenter

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import java.io.File

interface FeedbackSubContract {
    interface V : IView {
        fun onSubmitCallback(success: Boolean)
        fun onRefreshPicUrl(url: String)
    }

    interface P : IPresenter<V> {
        fun doSubmit(typstr: String, type: String, desc: String, phone: String, imgs: String)
        fun handleImage(rawFile: File)
    }
}
