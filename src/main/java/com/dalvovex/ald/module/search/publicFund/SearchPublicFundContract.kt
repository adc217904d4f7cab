/*
 * Declares the view and presenter pair for the paged company search. The view asks for a search or
 * for options for three filters. The presenter answers through refreshList and the onFilter
 * callbacks, and holds total and info for the view to read.
 */
package com.dalvovex.ald.module.search.publicFund

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.publicFund.entity.EntityPublicFund

interface SearchPublicFundContract {
    interface V : IView {
        fun refreshList(isLoadMore: Boolean)
        fun onFilterOneOption(options: List<Pair<String, String>>)
        fun onFilterTwoOption(options: List<Pair<String, String>>)
        fun onFilterThreeOption(options: List<Pair<String, String>>)
    }

    interface P : IPresenter<V> {
        fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String)
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun requestFilterThreeOption()
        var total: String
        var info: MutableList<EntityPublicFund>?
    }
}
