/*
 * Pairs the lawsuit search view with its presenter. The presenter loads or clears search history
 * for a search type and module id. The view receives the list through onSearchHistory and is told
 * to reload through onRefresh.
 */
package com.dalvovex.ald.module.search.lawsuit

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.entity.EntitySearchHistory

interface SearchLawsuitContract {
    interface V : IView {
        fun onSearchHistory(info: List<EntitySearchHistory>)
        fun onRefresh()
    }

    interface P : IPresenter<V> {
        fun requestSearchHistory(type: Int, moduleId: String)

        fun deleteSearchHistory(type: Int, moduleId: String)
    }
}
