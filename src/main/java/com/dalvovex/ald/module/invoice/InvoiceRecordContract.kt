/*
 * Defines the contract for the invoice record list. The presenter loads record pages, first or
 * more, and emails a record to an address. It also keeps the record list, current page and total,
 * which callers read and write through paired getters and setters.
 */
package com.dalvovex.ald.module.invoice

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceRecord

interface InvoiceRecordContract{
    interface V: IView {
        /**
         * Receives loaded records. isLoadMore defaults to false, and info may be null.
         */
        fun recordInfoCallback(isLoadMore:Boolean=false,info: MutableList<EntityInvoiceRecord>?)
    }
    interface P:IPresenter<V>{
        fun requestSendEmail(dataid: String, email: String)
        fun requestRecordInfo(isLoadMore:Boolean)
        fun setInfo(info: MutableList<EntityInvoiceRecord>?)
        fun setNowPage(nowPage: Int)
        fun setTotal(total: String?)
        fun getInfo(): MutableList<EntityInvoiceRecord>?
        fun getNowPage(): Int
        fun getTotal(): String?
    }
}
