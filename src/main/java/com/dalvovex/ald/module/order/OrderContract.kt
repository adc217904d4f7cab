/*
 * Defines the contract between the order-list screen and its presenter. The presenter keeps the
 * loaded orders, the total count, the type options and the two filters, fetches or deletes orders,
 * and tells the view to redraw its list or its type choices.
 */
package com.dalvovex.ald.module.order

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.order.entity.EntityOrder
import com.dalvovex.ald.module.order.entity.EntityOrderType

interface OrderContract {
    interface V : IView {
        fun refreshList()
        fun refreshType()
    }
    interface P : IPresenter<V> {
        var info: MutableList<EntityOrder.ItemOrder>?
        var total: String? //总条目数
        var typelist: List<EntityOrderType>?

        var optionType: String?
        var optionStatus: String?

        fun requestInfo(isLoadMore: Boolean = false)
        fun requestOrderDict(showLoading: Boolean = false)

        fun deleteOrder(orderid: String)
    }
}
