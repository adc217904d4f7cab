/*
 * Contract between a fund product search screen and its presenter. The presenter keeps the result
 * rows and their total and loads pages on request. It fetches three filter option lists up front
 * and later hands each one to the view through its own callback.
 */
package com.dalvovex.ald.module.search.fundation

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.fundation.entity.EntityFilter
import com.dalvovex.ald.module.search.fundation.entity.FundationEntity

interface FundationProContract {
    interface V : IView {
        var isCreateView: Boolean
        /**
         * Each callback may receive null when the matching option list has not been loaded.
         */
        fun onFilterOneOption(options: List<EntityFilter>?)
        fun onFilterTwoOption(options: List<EntityFilter>?)
        fun onFilterThreeOption(options: List<EntityFilter>?)
    }

    interface P : IPresenter<V> {
        var info: MutableList<FundationEntity.ItemsBean>?
        var total: String?
        fun requestList(
            type: Int,
            isLoadMore: Boolean,
            keySearch: String,
            entityid: String,
            callback: () -> Unit
        )

        /**
         * Must run before the requestFilter…Option calls, which only return what this has already
         * stored.
         */
        fun preRequestFilterAllOption()
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun requestFilterThreeOption()
    }
}
