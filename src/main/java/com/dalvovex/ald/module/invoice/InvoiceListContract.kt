/*
 * Empty view and presenter contracts for the invoice list.
 */
package com.dalvovex.ald.module.invoice

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface InvoiceListContract{
    interface V: IView {
    }
    interface P:IPresenter<V> {
    }
}
