/*
 * Defines what the guarantee search screen and its presenter offer each other. The presenter runs
 * paged searches with one filter and exposes the results and total. The view receives the filter
 * options and is told when the list must refresh.
 */
package com.dalvovex.ald.module.search.guarantee

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.guarantee.entity.EntitySearchGuarantee

interface SearchGuaranteeContract {
    /**
     * P层约定的规则
     */
    interface P : IPresenter<V> {
        fun doSearch(isLoadMore:Boolean,keySearch: String,filter1Value:String)
        fun requestFilterOneOption()
        /**
         * 对外展示的信息
         */
        var info: MutableList<EntitySearchGuarantee>?
        var total:String?
    }

    /**
     * V层约定的规则
     */
    interface V : IView {
        fun onFilterOneOption(options:List<Pair<String,String?>>)
        fun refreshList(isLoadMore:Boolean)
    }

}
