/*
 * Declares the court search screen's contract: the presenter fetches or clears search history by
 * type and module, and the view receives the list or a refresh signal.
 */
package com.dalvovex.ald.module.search.court

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.entity.EntitySearchHistory

interface SearchCourtContract {

    interface P : IPresenter<SearchCourtContract.V> {
        fun requestSearchHistory(type: Int, moduleId: String)

        fun deleteSearchHistory(type: Int, moduleId: String)

    }

    interface V : IView {
        fun onSearchHistory(info: MutableList<EntitySearchHistory>)

        fun onRefresh()

    }
}
