/*
 * Defines what the job entrance screen and its presenter need from each other: the presenter pages
 * search results into info and total, and calls refreshList on the view once each page arrives,
 * saying whether it was appended.
 */
package com.dalvovex.ald.module.search.enterpriseList.entrance

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.adv.entity.EntityEntItem

interface SearchJobEntranceEntranceContract {
    interface P : IPresenter<V> {
        var info: MutableList<EntityEntItem>?
        var total: String?
        fun doSearch(isLoadMore: Boolean, keySearch: String)
        fun openPdf(context: BaseActivity, url: String)
    }


    interface V : IView {
        fun refreshList(isLoadMore: Boolean)
    }
}
