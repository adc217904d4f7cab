/*
 * Contract between a presenter that queries or clears search history for a type and module, and a
 * view that receives the history list and a refresh signal.
 */
package com.dalvovex.ald.module.assetClue.home.search

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.entity.EntitySearchHistory

interface SearchAssetClueContract {
    interface P : IPresenter<V> {

        fun requestSearchHistory(type: Int, moduleId: String)

        fun deleteSearchHistory(type: Int, moduleId: String)
    }

    interface V : IView {
        fun onSearchHistory(info: List<EntitySearchHistory>)

        fun onRefresh()

    }
}
