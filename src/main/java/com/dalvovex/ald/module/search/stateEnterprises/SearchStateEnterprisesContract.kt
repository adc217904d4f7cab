/*
 * Defines the presenter and view pair for the state enterprise search screen. The presenter runs
 * paged searches using a keyword and three filter values, and it fetches each filter's options.
 * The view redraws the list and receives those options.
 */
package com.dalvovex.ald.module.search.stateEnterprises

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.stateEnterprises.entity.EntityStateEnterprises
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchStateEnterprisesContract {
    interface P : IPresenter<V> {
        //搜索并刷新列表
        fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String)
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun requestFilterThreeOption()
        /**
         * Holds the rows shown so far. Total is the server's reported count as text, and it is
         * updated after each search response.
         */
        var info: MutableList<EntityStateEnterprises>?
        var total:String?
    }


    interface V : IView {
        fun refreshList(isLoadMore: Boolean)

        //筛选
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
        fun onFilterTwoOption(options: List<Pair<String, String?>>?)
        fun onFilterThreeOption(options: List<Pair<String, String?>>)
    }
}
