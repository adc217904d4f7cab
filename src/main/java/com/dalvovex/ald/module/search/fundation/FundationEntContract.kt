/*
 * Sets the contract for an entity search tab. The presenter loads three filter option lists and a
 * result list that can be extended by loading more. The view receives each filter list through its
 * own callback.
 */
package com.dalvovex.ald.module.search.fundation

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.fundation.entity.FundationEntity
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter1
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter2
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter3

interface FundationEntContract {
    interface P : IPresenter<V> {
        var total: String?
        fun preRequestFilterAllOption()
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun requestFilterThreeOption()

        var info: MutableList<FundationEntity.ItemsBean>?
        fun requestList(type: Int, isLoadMore: Boolean, keySearch:String,entityid:String,callback: () -> Unit)
    }

    interface V : IView {
        var isCreateView: Boolean
        /**
         * The option lists are nullable, so implementations must handle a list that is absent.
         */
        fun onFilterOneOption(options: List<EntityFilter1>?)
        fun onFilterTwoOption(options: List<EntityFilter2>?)
        fun onFilterThreeOption(options: List<EntityFilter3>?)
    }
}
