/*
 * Backs the invoice-title list screen by loading the signed-in customer's titles, deleting one by
 * id, and drawing QR bitmaps for the view. Both requests are keyed by User.customerNumber. Each
 * request shows loading first and hides it in its onComplete callback. A successful delete chains
 * back into requestList, so the view receives a fresh list.
 */
package com.dalvovex.ald.module.invoice

import android.content.Intent
import android.graphics.Bitmap

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceTitle
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.QRTool

class InvoiceTitleListPresenter(v: InvoiceTitleListContract.V) : BasePresenter<InvoiceTitleListContract.V>(v),
        InvoiceTitleListContract.P {

    /**
     * Delegates to QRTool and hands its nullable bitmap straight back to the caller.
     */
    override fun getQR(data: String, width: Int, height: Int): Bitmap? {
        return QRTool.createQRBitmap(data, width, height)
    }

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
    }

    override fun requestList() {
        // Without a customer number, no request is sent and no loading indicator appears.
        val name = User.customerNumber ?: return

        val param = paramOf(
                "customernumber" to name
        )

        showLoading()

        HttpApi.get("/operation/invoiceriseit/selecinvoicerise", param, object : EntityCallback<EntityInvoiceTitle>(
                EntityInvoiceTitle::class.java
        ) {

            override fun onResult(code: Int, result: EntityInvoiceTitle?, msg: String?) {
                // A null result leaves the view untouched. The response code is not checked on
                // this path.
                result?.let {
                    view?.listCallback(it.rows)
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })

    }

    override fun requestDelete(dataid: String) {
        showLoading()
        val customerNumber = User.customerNumber ?: return

        HttpApi.postJson(
                "/operation/invoiceriseit/deleteinvoicerise",
                JSON.toJSONString(
                        paramOf(
                                "customernumber" to customerNumber,
                                "dataid" to dataid
                        )
                ),
                object : StringCallback() {

                    // Carries the outcome of onResult into onComplete, which reloads the list only
                    // when this was set.
                    var success = false

                    override fun onResult(code: Int, result: String?, msg: String?) {
                        // Only code 200 counts as deleted. Otherwise the server message, or a
                        // fallback text, is shown.
                        if (code == 200) {
                            showToast("抬头已删除")
                            success = true
                        } else {
                            showToast(msg ?: "抬头删除失败")
                        }
                    }

                    override fun onComplete() {
                        if (success) {
                            requestList()
                        }

                        dismissLoading()
                    }
                }
        )
    }

}
