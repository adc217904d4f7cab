/*
 * Pairs a view that receives search history and refresh signals with a presenter that queries or
 * clears that history by search type and module id.
 */
package com.dalvovex.ald.module.search.enforce

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.entity.EntitySearchHistory

interface SearchEnforceContract {
    interface V : IView {
        fun onSearchHistory(info: MutableList<EntitySearchHistory>)
        fun onRefresh()
    }

    interface P : IPresenter<V> {
        fun requestSearchHistory(type: Int, moduleId: String)
        fun deleteSearchHistory(type: Int, moduleId: String)
    }
}
