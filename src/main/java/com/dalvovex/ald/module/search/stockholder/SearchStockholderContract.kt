/*
 * Presenter loads or clears search history by type and module id; the view receives the loaded
 * list or, after clearing, a refresh call.
 */
package com.dalvovex.ald.module.search.stockholder

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.entity.EntitySearchHistory

interface SearchStockholderContract {

    interface V: IView {
        fun onSearchHistory(info: List<EntitySearchHistory>)

        fun onRefresh()
    }

    interface P: IPresenter<V> {
        fun requestSearchHistory(type: Int, moduleId: String)

        fun deleteSearchHistory(type: Int, moduleId: String)
    }

}
