/*
 * Declares both sides of a view–presenter pair for a bond search. The presenter runs paged
 * searches and supplies four filter option sets, and the view is called back to redraw the list or
 * show each filter's choices.
 */
package com.dalvovex.ald.module.search.bondIntroduce

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.bondIntroduce.entity.EntityBondIntroduce

interface SearchBondIntroduceContract {
    interface V : IView {
        fun refreshList(isLoadMore: Boolean)
        fun onFilterOneOption(options: List<Pair<String, String>>)
        fun onFilterTwoOption(options: List<Pair<String, String>>)
        /**
         * Unlike the other filters, these options are plain strings and may be null while they are
         * not loaded.
         */
        fun onFilterThreeOption(options: List<String>?)
        fun onFilterFourOption(options: List<Pair<String, String>>)
    }

    interface P : IPresenter<V> {
        var info: MutableList<EntityBondIntroduce>?
        var total: String
        fun preRequestFilterAllOption()
        fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String, filter4Value: String)
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun requestFilterThreeOption()
        fun requestFilterFourOption()
    }
}
