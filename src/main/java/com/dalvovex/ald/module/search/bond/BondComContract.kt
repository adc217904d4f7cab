/*
 * Declares the presenter and view roles for a bond result page. The presenter keeps the loaded
 * items and a total and fetches pages through requestList. It also has one request for each filter
 * option list. Each of these requests has a view callback with a matching name, which receives the
 * options as a list that may be null. The view also carries an isCreateView flag.
 */
package com.dalvovex.ald.module.search.bond

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.bond.entity.BondEntity
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter1

interface BondComContract {
    interface P : IPresenter<V> {
        /**
         * Both the gathered items and the total are nullable, so callers must handle them not
         * being set yet.
         */
        var info: MutableList<BondEntity.ItemsBean>?
        var total: String?
        fun requestList(
            type: Int,
            isLoadMore: Boolean,
            keySearch: String,
            entityid: String,
            callback: (() -> Unit)?
        )
        /**
         * Each filter request pairs with the V callback whose name ends the same way. For example,
         * requestFilterOneOption pairs with onFilterOneOption.
         */
        fun requestFilterEleOption()
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun requestFilterThreeOption()
        fun requestFilterFourOption()
        fun requestFilterFiveOption()
        fun requestFilterSixOption()
        fun requestFilterSevenOption()
        fun requestFilterEightOption()
        fun requestFilterNineOption()
        fun requestFilterTenOption()
        fun requestFilterTweOption()
        fun requestFilterThirteenOption()
    }

    interface V : IView{
        /**
         * The presenter contract does not read this flag. Only view implementations set it or read
         * it.
         */
        var isCreateView: Boolean
        fun onFilterEleOption(options: List<EntityFilter1>?)
        fun onFilterOneOption(options: List<EntityFilter1>?)
        fun onFilterTwoOption(options: List<EntityFilter1>?)
        fun onFilterThreeOption(options: List<EntityFilter1>?)
        fun onFilterFourOption(options: List<EntityFilter1>?)
        fun onFilterFiveOption(options: List<EntityFilter1>?)
        fun onFilterSixOption(options: List<EntityFilter1>?)
        fun onFilterSevenOption(options: List<EntityFilter1>?)
        fun onFilterEightOption(options: List<EntityFilter1>?)
        fun onFilterNineOption(options: List<EntityFilter1>?)
        fun onFilterTenOption(options: List<EntityFilter1>?)
        fun onFilterTweOption(options: List<EntityFilter1>?)
        fun onFilterThirteenOption(options: List<EntityFilter1>?)
    }
}
