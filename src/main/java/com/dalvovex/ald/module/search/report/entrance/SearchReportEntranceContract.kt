/*
 * Defines the contract between the report entrance screen and its presenter. The view exposes
 * refreshList for results, and the presenter exposes doSearch, the info and total results, and
 * openPdf.
 */
package com.dalvovex.ald.module.search.report.entrance

import android.content.DialogInterface
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.adv.entity.EntityEntItem

interface SearchReportEntranceContract {

    interface V : IView {
        fun refreshList(isLoadMore: Boolean)
    }

    interface P : IPresenter<V> {
        fun doSearch(isLoadMore: Boolean, keySearch: String)

        var info: MutableList<EntityEntItem>?

        var total: String?

        fun openPdf(context: BaseActivity, url: String)
    }
}
