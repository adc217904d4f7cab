/*
 * Declares the view and presenter pair for person risk search: the presenter exposes the result
 * list and total as text, and requestList reports back through its callback.
 */
package com.dalvovex.ald.module.search.risk.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskPerson

interface RiskPersonContract {
    interface V : IView
    interface P : IPresenter<V> {
        var info: MutableList<EntitySearchRiskPerson>?
        var total: String?
        fun requestList(
            isCreateView: Boolean,
            isLoadMore: Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
            callback: () -> Unit
        )
    }
}
