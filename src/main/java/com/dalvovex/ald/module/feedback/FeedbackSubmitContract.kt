/*
 * Declares the feedback submit screen's callbacks and presenter actions: doSubmit answers with
 * onSubmitCallback, handleImage with onRefreshPicUrl once an upload returns a URL, and
 * dofuzzySearch with onFilterOneOption.
 */
package com.dalvovex.ald.module.feedback

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.feedback.entity.EntityFuzzySearch

import java.io.File

interface FeedbackSubmitContract {

    interface V : IView {
        fun onSubmitCallback(success: Boolean)

        fun onRefreshPicUrl(url: String)

        fun onFilterOneOption(options: List<EntityFuzzySearch>)
    }

    interface P : IPresenter<V> {
        fun doSubmit(name: String, function: String, desc: String, phone: String, imgs: String)

        fun handleImage(rawFile: File)

        fun dofuzzySearch(name: String)
    }
}
