/*
 * Pairs an invoice-order view, which receives each page of orders and whether it is a load-more,
 * with a presenter holding page, collected orders and total.
 */
package com.dalvovex.ald.module.invoice

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceOrder

interface InvoiceApplyContract {

    interface V : IView {
        fun orderInfoCallback(isLoadMore: Boolean = false, info: List<EntityInvoiceOrder>?)
    }

    interface P : IPresenter<V> {
        var nowPage: Int
        var info: MutableList<EntityInvoiceOrder>?
        var total: String?
        fun requestOrderInfo(isLoadMore: Boolean)
    }

}
