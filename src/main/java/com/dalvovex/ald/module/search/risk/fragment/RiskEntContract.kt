/*
 * Pairs a presenter, which keeps a nullable list of EntitySearchRiskEnt results and a total string
 * and requests pages by keyword, two filter values and a load-more flag, with a view that exposes
 * an isCreateView flag.
 */
package com.dalvovex.ald.module.search.risk.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskEnt

interface RiskEntContract {
    interface P : IPresenter<V> {
        var info: MutableList<EntitySearchRiskEnt>?
        var total: String?
        fun requestList(
                isLoadMore: Boolean,
                keySearch: String,
                filter1Value: String,
                filter2Value: String,
                callback: () -> Unit)
    }

    interface V : IView {
        var isCreateView: Boolean
    }
}
