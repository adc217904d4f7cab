/*
 * Defines the contract between the announcement search presenter (P) and its view (V). The
 * presenter runs keyword searches and loads filter options and search history, and the view
 * receives the results through callbacks. After a search, the presenter updates its info and total
 * properties and then calls refreshList, so the view reads the list from the presenter instead of
 * getting it as an argument.
 */
package com.dalvovex.ald.module.search.announce

import android.content.DialogInterface
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.announce.entity.EntitySearchAnnounce
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.FilterListPopup

interface SearchAnnounceContract {

    interface P : IPresenter<V> {
        /**
         * This is nullable because a fresh search whose response has no rows field sets it to
         * null, so readers must handle null as well as an empty list.
         */
        var info: MutableList<EntitySearchAnnounce>?
        var total: String?
        fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String)
        fun preRequestFilterAllOption()
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun requestFilterThreeOption()
        fun openPdf(context: BaseActivity, url: String)
        fun requestSearchHistory(type: Int, moduleId: String)
        fun deleteSearchHistory(type: Int, moduleId: String)
    }

    interface V : IView {
        fun onFilterOneOption(options: List<FilterListMorePopup.ItemTypeEntity>)
        fun onFilterTwoOption(options: List<FilterListPopup.OptionEntity>)
        fun onFilterThreeOption(options: List<FilterListPopup.OptionEntity>)
        /**
         * isLoadMore repeats the flag passed to doSearch, so the view can tell an appended page
         * from a replaced list.
         */
        fun refreshList(isLoadMore: Boolean)
        fun onSearchHistory(info: List<EntitySearchHistory>)
        fun onRefresh()
        override fun showLoading(listener: DialogInterface.OnCancelListener) {
            super.showLoading(listener)
        }
    }

}
