/*
 * This contract pairs the view and presenter for this search. The presenter keeps the current
 * results and total, and the view redraws on refreshList after each doSearch.
 */
package com.dalvovex.ald.module.search.investmentOrg

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.intellectual.entity.EntityInvestmentOrg

interface SearchInvestmentOrgContract {
    interface V : IView {
        fun refreshList(isLoadMore: Boolean)
    }

    interface P : IPresenter<V> {
        var info: MutableList<EntityInvestmentOrg>?
        var total: String
        fun doSearch(isLoadMore: Boolean, keySearch: String)
    }
}
