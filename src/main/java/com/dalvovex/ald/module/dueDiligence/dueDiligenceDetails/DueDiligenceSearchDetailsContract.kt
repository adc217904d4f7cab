/*
 * Pairs the due-diligence search-details view with its presenter: the view exposes only
 * refreshList, while the presenter offers accessors for an EntityPublicFund list and the request
 * that creates a due-diligence order.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceDetails

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.publicFund.entity.EntityPublicFund

/**
 * 尽调搜索详情
 */
interface DueDiligenceSearchDetailsContract {

    interface V : IView {
        fun refreshList()
    }

    interface P : IPresenter<V> {

        /**
         * Getter and setter work on the same list held by the presenter.
         */
        fun getInfo():List<EntityPublicFund>

        fun setInfo(info: List<EntityPublicFund>)

        /**
         * All seven values are non-null strings, so callers must pass empty strings for missing
         * data.
         */
        fun requestCreateDueDiligence(name: String, firmnumber: String, registeredcapital: String,
                                      firmstate: String, legalperson: String, ddnumber: String, entitystatus: String)
    }
}
