/*
 * Pairs a presenter and a view for a private-fund search. The view asks the presenter to search or
 * to fetch option lists for three filters. The presenter answers through refreshList or the
 * matching onFilter callback, and keeps the results in info and total.
 */
package com.dalvovex.ald.module.search.privateFund

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.privateFund.entity.EntityPrivateFund

interface SearchPrivateFundContract {
    interface P : IPresenter<V> {
        /**
         *查询数据
         */
        fun doSearch(
            isLoadMore: Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
            filter3Value: String,
        )

        /**
         * Each request is answered through the view's callback with the same number.
         */
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun requestFilterThreeOption()

        /**
         * 列表数据
         */
        var info: MutableList<EntityPrivateFund>?
        var total: String?
    }


    interface V : IView {
        /**
         * listView的数据刷新刷新
         */
        fun refreshList(isLoadMore: Boolean)

        /**
         * 过滤条件1的列表数据
         */
        fun onFilterOneOption(options: List<Pair<String/*name*/, String/*value*/>>)

        fun onFilterTwoOption(options: List<Pair<String/*name*/, String/*value*/>>)

        fun onFilterThreeOption(options: List<Pair<String/*name*/, String/*value*/>>)

    }
}
