/*
 * Defines the presenter and view pair for a paged report search. The presenter runs searches,
 * opens a file from a URL and holds the loaded rows with their total, and the view only redraws
 * its list.
 */
package com.dalvovex.ald.module.search.report

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity

interface SearchReportContract {
    interface P : IPresenter<V> {
        fun doSearch(
            ishowloading: Boolean,
            isLoadMore: Boolean,
            keySearch: String,
            moduleId: String
        )

        fun openPdf(context: BaseActivity, url: String)

        var info: MutableList<EnterprisePersonEntity.PageDataBean>?

        var total: String?

        var nowPage: Int
    }

    interface V : IView {
        /**
         * Called after each search result arrives; isLoadMore tells whether rows were appended or
         * the list was replaced.
         */
        fun refreshList(isLoadMore: Boolean)
    }
}
