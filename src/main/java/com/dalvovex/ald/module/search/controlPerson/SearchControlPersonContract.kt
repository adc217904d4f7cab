/*
 * Declares the view and presenter pair for control-person search history: the presenter loads or
 * clears saved history by search type and module id, and the view receives the list or a refresh
 * signal.
 */
package com.dalvovex.ald.module.search.controlPerson

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.entity.EntitySearchHistory

interface SearchControlPersonContract {
    interface V : IView {
        fun onSearchHistory(info: List<EntitySearchHistory>)
        fun onRefresh()
    }

    interface P : IPresenter<V> {
        fun requestSearchHistory(type: Int, moduleId: String)
        fun deleteSearchHistory(type: Int, moduleId: String)
    }
}
