/*
 * Declares a paged list presenter: requestList takes a load-more flag, a keyword, two filter
 * values and a no-argument callback, and the presenter exposes the list, current page and total.
 */
package com.dalvovex.ald.module.search.enforce.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighEnt

interface EnforceEntContract {
    interface V : IView {
    }

    interface P : IPresenter<V> {
        fun requestList(
            isLoadMore: Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
            callback: () -> Unit
        )
        var info: MutableList<EntitySearchLimitHighEnt>?
        var nowPage: Int
        var total: String?
    }
}
