/*
 * Contract between the invoice title list screen and its presenter, covering loading, deleting and
 * making QR bitmaps from strings.
 */
package com.dalvovex.ald.module.invoice

import android.graphics.Bitmap
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceTitle

interface InvoiceTitleListContract {
    interface V : IView {
        fun listCallback(data : List<EntityInvoiceTitle.Item>)
    }

    interface P : IPresenter<V> {
        fun requestList()
        fun requestDelete(dataid : String)
        /**
         * Width and height default to 480, and the result may be null.
         */
        fun getQR(data: String, width: Int = 480, height: Int = 480):Bitmap?
    }

}
