/*
 * Declares the view and presenter pair for a paged, keyword-searched law-office list narrowed by
 * two filters. The presenter answers each request through the view's matching callback.
 */
package com.dalvovex.ald.module.search.stockholder.ents

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.lawOffice.entity.EntityLawOffice
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchStockholderEntContract {
    interface V : IView {
        // 刷新列表
        fun refreshList(isLoadMore: Boolean)

        // 接收第一个筛选项的选项
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)

        // 接收第二个筛选项的选项
        fun onFilterTwoOption(options: List<Pair<String, String>>)
    }

    interface P : IPresenter<V> {
        // 请求列表
        fun doSearch(
            isLoadMore: Boolean, keySearch: String, filter1Value: String,
            filter2Value: String
        )

        // 请求第一个筛选项的选项
        fun requestFilterOneOption()

        // 请求第二个筛选项的选项
        fun requestFilterTwoOption()

        /**
         * Holds the loaded rows and the server's total as text. The presenter updates both before
         * it calls refreshList.
         */
        var info: MutableList<EntityLawOffice>?
        var total: String
    }
}
