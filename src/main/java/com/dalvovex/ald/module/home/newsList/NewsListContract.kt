/*
 * Pairs the news list view with its presenter: the presenter holds the fetched items and the
 * total, and calls refreshList on the view after each search.
 */
package com.dalvovex.ald.module.home.newsList

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.home.entity.EntityNews

interface NewsListContract {

    interface V : IView {
        fun refreshList(isLoadMore: Boolean)
    }

    interface P : IPresenter<V> {
        var info: MutableList<EntityNews>?
        var total: String

        fun doSearch(isLoadMore: Boolean, moduleName: String)
    }

}
