/*
 * Defines the paged list's presenter and view pair: the presenter keeps the rows loaded so far in
 * info along with the server total, and it passes the same isLoadMore flag it received to
 * refreshList.
 */
package com.dalvovex.ald.module.search.newly

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.newly.entity.EntitySearchNewly

interface SearchNewlyListContract {
    interface P : IPresenter<V> {
        var info: MutableList<EntitySearchNewly.Item>?
        var total : String?
        fun requestInfo(isLoadMore: Boolean, keySearch: String)
    }

    interface V : IView {
        fun refreshList(isLoadMore: Boolean)

    }
}
