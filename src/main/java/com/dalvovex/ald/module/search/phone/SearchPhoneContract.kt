/*
 * Defines the view and presenter pair for a search screen: the presenter fetches or builds four
 * filter option lists and pushes each to the view, and after doSearch it updates info and total
 * before calling refreshList.
 */
package com.dalvovex.ald.module.search.phone

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.bondIntroduce.entity.EntityBondIntroduce

interface SearchPhoneContract {
    interface V : IView {
        fun onFilterOneOption(options: List<Pair<String, String?>>)
        fun onFilterTwoOption(options: List<Pair<String, String?>>)
        /**
         * Unlike the other three filters, this one receives bare labels and may be null.
         */
        fun onFilterThreeOption(options: List<String>?)
        fun onFilterFourOption(options: List<Pair<String, String?>>)
        fun refreshList(isLoadMore: Boolean)
    }

    interface P : IPresenter<V> {
        var info: MutableList<EntityBondIntroduce>?
        var total: String?

        fun preRequestFilterAllOption()
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun requestFilterThreeOption()
        fun requestFilterFourOption()
        fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String, filter4Value: String)
    }
}
