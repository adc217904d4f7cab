/*
 * Declares the issue screen's presenter and view pair: the presenter holds the order and title
 * being invoiced and submits the application, and the view hears of success or gets an error
 * message.
 */
package com.dalvovex.ald.module.invoice

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceApply
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceOrder
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceTitle

interface InvoiceIssueContract {
    interface P : IPresenter<V> {
        var order: EntityInvoiceOrder?
        var title: EntityInvoiceTitle.Item?

        fun submit(info: EntityInvoiceApply)
    }

    interface V : IView {
        fun onSuccess()
        fun onError(msg: String)
    }

}
