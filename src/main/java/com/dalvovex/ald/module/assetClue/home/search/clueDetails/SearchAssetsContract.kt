/*
 * Declares the asset screen's view and presenter, where the presenter adds only a call that
 * records a browse-history entry.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface SearchAssetsContract {
    interface V : IView {

    }

    interface P : IPresenter<V> {
        fun addBrowseHistory(subjectId: Long, name: String, type: Int)
    }
}
