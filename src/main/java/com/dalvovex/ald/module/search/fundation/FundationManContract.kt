/*
 * Declares the view and presenter pair for this search screen. The presenter holds the result list
 * and total and issues list and four filter-option requests, and the view receives each filter
 * option list.
 */
package com.dalvovex.ald.module.search.fundation

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.fundation.entity.EntityFilter
import com.dalvovex.ald.module.search.fundation.entity.FundationManEntity

interface FundationManContract {
    interface V : IView {

        /**
         * Each option callback takes a nullable list, so the view must handle null options.
         */
        fun onFilterOneOption(options: List<EntityFilter>?)

        fun onFilterTwoOption(options: List<EntityFilter>?)

        fun onFilterThreeOption(options: List<EntityFilter>?)

        fun onFilterFourOption(options: List<EntityFilter>?)

        var isCreateView: Boolean
    }

    interface P : IPresenter<V> {

        var info: MutableList<FundationManEntity.ItemsBean>?

        var total: String?

        fun preRequestFilterAllOption()

        fun requestFilterOneOption()

        fun requestFilterTwoOption()

        fun requestFilterThreeOption()

        fun requestFilterFourOption()

        /**
         * The callback takes no arguments, so results reach the caller through info and total.
         */
        public fun requestList(
            type: Int,
            isLoadMore: Boolean,
            keySearch: String,
            entityid: String,
            callback: () -> Unit,
        )

    }

}
