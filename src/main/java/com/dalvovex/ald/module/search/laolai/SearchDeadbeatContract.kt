/*
 * Contract for the search history screen: the presenter loads or clears history for a search type
 * and module, and answers through the view callbacks.
 */
package com.dalvovex.ald.module.search.laolai

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.entity.EntitySearchHistory

interface SearchDeadbeatContract {
    interface V : IView {
        fun onSearchHistory(info: List<EntitySearchHistory>)
        /**
         * Called after a clear request returns 200, so the view can reload its history.
         */
        fun onRefresh()
    }

    interface P : IPresenter<V> {
        //获取搜索历史
        fun requestSearchHistory(type:Int, moduleId: String)
        //删除搜索历史
        fun deleteSearchHistory(type:Int, moduleId: String)
    }
}
