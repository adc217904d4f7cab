/*
 * Defines the presenter and view sides of a bond search screen with four dropdown filters. The
 * presenter fetches result pages and filter options, and it calls the view back with each option
 * list and to refresh its list.
 */
package com.dalvovex.ald.module.search.investmentProject

import android.content.DialogInterface
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.bondIntroduce.entity.EntityBondIntroduce

interface SearchInvestmentProjectContract {
    interface P : IPresenter<V> {
        var info: MutableList<EntityBondIntroduce>?
        var total: String
        fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String, filter4Value: String)
        fun preRequestFilterAllOption()
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun requestFilterThreeOption()
        fun requestFilterFourOption()
    }

    interface V : IView {
        fun refreshList(isLoadMore: Boolean)
        fun onFilterOneOption(options: List<Pair<String, String>>)
        fun onFilterTwoOption(options: List<Pair<String, String>>)
        /**
         * Unlike the other filters, these options arrive as plain strings and may be null when
         * they have not been loaded yet.
         */
        fun onFilterThreeOption(options: List<String?>?)
        fun onFilterFourOption(options: List<Pair<String, String>>)
        override fun showLoading(listener: DialogInterface.OnCancelListener) = super.showLoading(listener)
    }
}
