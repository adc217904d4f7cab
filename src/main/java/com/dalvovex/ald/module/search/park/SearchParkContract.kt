/*
 * Defines the park search contract: the view only needs refreshInfo, while the presenter keeps
 * results, total and region filter state that the view reads and writes directly.
 */
package com.dalvovex.ald.module.search.park

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.entity.EntityRegions
import com.dalvovex.ald.module.search.global.entity.EntitySearchGlobal
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchParkContract {

    interface V: IView{
        fun refreshInfo(isLoadMore: Boolean)
    }

    interface P : IPresenter<V>{
        /**
         * Read row by row by the activity's adapter; null yields an empty list.
         */
        var info: MutableList<EntitySearchGlobal>?
        var total: String

        //region filter
        var regionsInfo: EntityRegions?
        var regionCode: String?

        fun requestRegions(callback: (List<OptionLinkagePopup.OptionEntity>) -> Unit)

        fun requestInfo(isLoadMore: Boolean, key: String)
    }

}
