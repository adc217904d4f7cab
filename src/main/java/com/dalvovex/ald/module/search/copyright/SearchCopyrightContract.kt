package com.dalvovex.ald.module.search.copyright

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.copyright.entity.EntitySearchCopyright

interface SearchCopyrightContract {

    interface P : IPresenter<SearchCopyrightContract.V> {
        /**
         * When isLoadMore is false the search restarts at page one and replaces the list;
         * otherwise the next page is appended.
         */
        fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String)

        fun preRequestFilterAllOption()

        fun requestFilterOneOption()

        fun getInfo(): MutableList<EntitySearchCopyright>?

        fun setInfo(info: MutableList<EntitySearchCopyright>?)

        fun getTotal(): String?

        fun setTotal(total: String?)
    }

    interface V : IView {

        fun refreshList(isLoadMore: Boolean)

        fun onFilterOneOption(options: List<String>?)

    }
}
