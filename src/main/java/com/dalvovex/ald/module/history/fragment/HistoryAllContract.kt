/*
 * Defines the view and presenter contract for the history list: the presenter keeps paging
 * counters, loaded records and click flags, and the view redraws through refreshInfo.
 */
package com.dalvovex.ald.module.history.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.history.entity.EntityHistory

interface HistoryAllContract {
    interface V : IView {
        fun refreshInfo(isLoadMore: Boolean = false)
    }

    interface P : IPresenter<V> {
        /**
         * The fragment compares nowpage with countpage to decide whether load-more sends a
         * request.
         */
        var nowpage: Int
        var countpage: Int
        var total: Int?
        var info: MutableList<EntityHistory>?
        var clickEntFlag: Int?
        var clickPerFlag: Int?

        fun requestInfo(isLoadMore: Boolean, type: Int)
        fun requestEquity()
    }
}
