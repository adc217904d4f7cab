/*
 * Declares the view and presenter roles for a paged person search. The presenter takes a paging
 * flag, a keyword and two filter values, runs a callback when done, and exposes the result list,
 * the current page and the total as text.
 */
package com.dalvovex.ald.module.search.enforce.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighPerson

interface EnforcePersonContract {
    interface V : IView

    interface P : IPresenter<V> {
        fun requestList(
            isLoadMore:Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
            callback: () -> Unit
        )
        var info: MutableList<EntitySearchLimitHighPerson>?
        var nowPage: Int
        var total: String
    }

}
