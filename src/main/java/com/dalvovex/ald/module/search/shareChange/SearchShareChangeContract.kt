/*
 * Defines how the share-change search view and presenter talk to each other. The presenter stores
 * the result list and total, and the view reads them back in refreshList.
 */
package com.dalvovex.ald.module.search.shareChange

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.shareChange.entity.EntitySearchShareChange

interface SearchShareChangeContract {
    interface V : IView {
        fun refreshList(isLoadMore: Boolean)
    }

    interface P : IPresenter<V> {
        /**
         * A null or empty list is shown by the view as no results.
         */
        fun getInfo(): MutableList<EntitySearchShareChange>?
        fun setInfo(mList: MutableList<EntitySearchShareChange>?)
        fun getTotal(): String?
        fun setTotal(mTotal: String?)

        fun doSearch(isLoadMore: Boolean, keySearch: String)
        fun openPdf(context: BaseActivity, url: String)
    }
}
