/*
 * Declares the view and presenter roles for the violation search screen: the presenter runs paged
 * searches and holds the results and total, then asks the view to redraw.
 */
package com.dalvovex.ald.module.search.violation

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.violation.entity.EntitySearchViolation

interface SearchViolationContract {
    interface V : IView {
        /**
         * isLoadMore tells whether rows were appended or replaced.
         */
        fun refreshList(isLoadMore: Boolean)
    }

    interface P : IPresenter<V> {
        fun doSearch(isLoadMore: Boolean, keySearch: String)
        fun openPdf(context: BaseActivity, url: String)
        fun getInfo() : MutableList<EntitySearchViolation>?
        fun getTotal() : String
        fun setInfo(info : MutableList<EntitySearchViolation>?)
        fun setTotal(total : String)
    }
}
