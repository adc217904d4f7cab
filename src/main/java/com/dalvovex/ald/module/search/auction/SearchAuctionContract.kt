/*
 * Defines the view and presenter interfaces for auction search. The presenter fetches filter
 * options and result pages, then calls back into the view with option lists or a refresh signal.
 * It exposes the collected results and the total count as mutable properties.
 */
package com.dalvovex.ald.module.search.auction

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.auction.entity.EntitySearchAuction
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchAuctionContract {
    interface V : IView {
        /**
         * isLoadMore tells the view whether the presenter appended to info or replaced it.
         */
        fun refreshList(isLoadMore: Boolean)
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
        fun onFilterTwoOption(options: List<Pair<String, String>>)
        fun onFilterThreeOption(options: List<Pair<String, String>>)
    }

    interface P : IPresenter<V> {
        var info: List<EntitySearchAuction>?
        var total: String?

        fun requestFilterOneOption()

        fun requestFilterTwoOption(moduleName: String)

        fun requestFilterThreeOption(moduleName: String)

        fun doSearch(isLoadMore: Boolean, requestListUrl: String, punishType: String, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String)
    }
}
