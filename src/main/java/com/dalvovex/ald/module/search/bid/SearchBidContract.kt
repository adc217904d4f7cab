/*
 * Declares the view and presenter sides of a paged bid search with three filter pickers; the
 * presenter keeps results and options and calls back into the view.
 */
package com.dalvovex.ald.module.search.bid

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import unnamed.EntitySearchBid

interface SearchBidContract {

    interface V : IView {

        fun onFilterOneOption(options: List<String?>?)

        fun onFilterTwoOption(options: List<String?>?)

        fun onFilterThreeOption(options: List<String?>?)

        /**
         * True when rows were appended to info, false when info was replaced.
         */
        fun refreshList(isLoadMore: Boolean)
    }

    interface P : IPresenter<V> {

        var info: MutableList<EntitySearchBid>?

        var total: String?

        fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String)

        fun preRequestFilterAllOption()

        fun requestFilterOneOption()

        fun requestFilterTwoOption()

        fun requestFilterThreeOption()
    }
}
