/*
 * Declares both sides of the security search screen. The view asks P for results and filter
 * options. P answers through V callbacks and keeps the result list and total on itself for the
 * view to read.
 */
package com.dalvovex.ald.module.search.policy

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.bondIntroduce.entity.EntityBondIntroduce

interface SearchPolicyContract {
    interface P : IPresenter<V> {
        /**
         * The view reads the rows from here after refreshList fires.
         */
        var info: MutableList<EntityBondIntroduce>?
        var total: String?
        fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String,filter3Value: String,filter4Value: String)
        fun preRequestFilterAllOption()
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun requestFilterThreeOption()
        fun requestFilterFourOption()
    }

    interface V : IView {
        fun refreshList(isLoadMore:Boolean)
        fun onFilterOneOption(options: List<Pair<String, String>>)
        fun onFilterTwoOption(options: List<Pair<String, String>>)
        /**
         * Unlike the other option callbacks, this one takes plain labels that may be null, because
         * the presenter hands over whatever the server call has cached.
         */
        fun onFilterThreeOption(options: List<String>?)
        fun onFilterFourOption(options: List<Pair<String, String>>)
    }
}
