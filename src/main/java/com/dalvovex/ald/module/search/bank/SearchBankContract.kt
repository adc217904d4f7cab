/*
 * Defines the bank search screen's contract: the view asks the presenter for list pages and for
 * three sets of filter options, and the presenter answers through the view's callbacks. The
 * presenter keeps the results in info and total, which the view can read when it is told to
 * refresh.
 */
package com.dalvovex.ald.module.search.bank

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.bank.entity.EntityItemBank
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchBankContract {
    interface V : IView {
        /**
         * isLoadMore 是否是加载更多
         */
        fun refreshList(isLoadMore: Boolean)

        /**
         * Level one options are linkage popup entries, while levels two and three arrive as plain
         * string pairs.
         */
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)

        fun onFilterTwoOption(options: List<Pair<String, String>>)

        fun onFilterThreeOption(options: List<Pair<String, String>>)
    }

    interface P : IPresenter<V> {

        var info: MutableList<EntityItemBank>?
        var total: String?

        /**
         * isLoadMore 是否是加载更多
         */
        fun doSearch(
            isLoadMore: Boolean,
            requestListUrl: String,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
            filter3Value: String
        )

        fun requestFilterOneOption()

        /**
         * Levels two and three take a module name, while level one takes none.
         */
        fun requestFilterTwoOption(moduleName: String)

        fun requestFilterThreeOption(moduleName: String)
    }
}
