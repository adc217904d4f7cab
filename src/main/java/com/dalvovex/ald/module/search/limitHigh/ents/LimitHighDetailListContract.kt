/*
 * Declares the two sides of a detail screen: the presenter fetches one record by ids and type
 * codes, and the view redraws from the parsed result.
 */
package com.dalvovex.ald.module.search.limitHigh.ents

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.lawOffice.entity.EntityLawOffice
import com.dalvovex.ald.module.search.limitHigh.ents.entity.EntityDetailLimitHigh

interface LimitHighDetailListContract {

    interface P: IPresenter<V> {

        var info : List<EntityLawOffice>
        var total: String

        /**
         * The ids, the endpoint choice and the query fields all come from these four strings.
         */
        fun requestData(entityId: String, personId: String, type: String, pageType: String)

    }

    interface V: IView {
        fun refreshView(entityDetailLimitHigh: EntityDetailLimitHigh)
    }

}
