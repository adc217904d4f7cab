/*
 * Invoice list presenter that adds nothing beyond BasePresenter.
 */
package com.dalvovex.ald.module.invoice

import com.dalvovex.ald.base.BasePresenter

class InvoiceListPresenter(v: InvoiceListContract.V) : BasePresenter<InvoiceListContract.V>(v), InvoiceListContract.P {
}
