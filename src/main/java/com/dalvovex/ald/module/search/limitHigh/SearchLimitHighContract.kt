/*
 * Pairs a search-history view with its presenter: the presenter's request and delete calls report
 * back only through the view's onSearchHistory and onRefresh callbacks.
 */
package com.dalvovex.ald.module.search.limitHigh

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.entity.EntitySearchHistory

interface SearchLimitHighContract {

    interface V : IView {
        fun onRefresh()
        fun onSearchHistory(info: List<EntitySearchHistory>)
    }

    interface P : IPresenter<V> {
        fun requestSearchHistory(type: Int,moduleId: String)
        fun deleteSearchHistory(type: Int,moduleId: String)
    }

}
