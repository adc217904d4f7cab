/*
 * Declares the view and presenter sides of the law office search screen: the view receives list
 * refreshes and filter options, while the presenter holds the paged results and answers searches
 * and option requests.
 */
package com.dalvovex.ald.module.search.lawOffice

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.lawOffice.entity.EntityLawOffice
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchLawOfficeContract {
    interface V : IView {
        /**
         * 刷新列表
         */
        fun refreshList(isLoadMore: Boolean)

        /**
         * 绑定筛选项目1用的选项
         */
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)

        /**
         * 绑定筛选项目2用的选项
         */
        fun onFilterTwoOption(options: List<Pair<String, String>>)
    }

    interface P : IPresenter<V> {

        /**
         * Rows shown in the list; the presenter replaces them on a fresh search and appends to
         * them on load-more.
         */
        var info: MutableList<EntityLawOffice>?

        var total:String

        /**
         * Number of pages derived from total and the page size.
         */
        var countpage: Int

        var nowpage:Int

        /**
         * A false isLoadMore restarts the search at the first page.
         */
        fun doSearch(isLoadMore: Boolean,keySearch: String, filter1Value: String, filter2Value: String)

        /**
         * 请求筛选项目1用的选项
         */
        fun requestFilterOneOption()

        /**
         * 请求筛选项目2用的选项
         */
        fun requestFilterTwoOption()
    }
}
