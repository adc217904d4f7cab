/*
 * Defines the view and presenter pair for a paged trademark search with three filter menus. The
 * presenter fetches result pages and filter options. It then calls back into the view, either to
 * redraw the list or to show one filter's options.
 */
package com.dalvovex.ald.module.search.brand

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.brand.entity.EntitySearchBrand

interface SearchBrandContract {
    interface V : IView {

        /**
         * @param isLoadMore 此次刷新是否为加载更多，否则为首次或重新刷新
         */
        fun refreshList(isLoadMore: Boolean)

        /**
         * [1类-化学原料]
         */
        fun onFilterOneOption(options: List<Pair<String, String>>)

        /**
         * [商标已注册]
         */
        fun onFilterTwoOption(options: List<Pair<String, String>>)

        /**
         * [近5年]
         */
        fun onFilterThreeOption(options: List<String>?)
    }

    interface P : IPresenter<V> {
        /**
         * The presenter holds the result list and total count as shared state. The view reads them
         * after refreshList, so both must be set before that callback.
         */
        var info: MutableList<EntitySearchBrand>?
        var total: String?

        /**
         * @param isLoadMore 此次刷新是否为加载更多，否则为首次或重新刷新（重置页码）
         */
        fun doSearch(
            isLoadMore: Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
            filter3Value: String,
        )

        /**
         * 获取近5年选项，预先进行网络请求
         */
        fun preRequestFilterAllOption()

        /**
         * [1类-化学原料]
         */
        fun requestFilterOneOption()

        /**
         * [商标已注册]
         */
        fun requestFilterTwoOption()

        /**
         * [近5年]
         */
        fun requestFilterThreeOption()

    }
}
