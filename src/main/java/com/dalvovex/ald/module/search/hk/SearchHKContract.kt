/*
 * Pairs the Hong Kong search view with its presenter: the presenter runs searches and holds the
 * results and total, and the view's refreshList redraws from them.
 */
package com.dalvovex.ald.module.search.hk

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.hk.entity.EntitySearchHK

interface SearchHKContract {

    interface V : IView {
        fun refreshList(isLoadMore: Boolean)
    }

    interface P : IPresenter<V> {
        var info: List<EntitySearchHK>?
        var total: String?
        fun doSearch(isLoadMore: Boolean, keySearch: String?)
    }
}
