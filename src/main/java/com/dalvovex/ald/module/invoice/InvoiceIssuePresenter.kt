/*
 * Backs the invoice issue screen. It rebuilds the order and title from the JSON extras that
 * InvoiceApplyFragment puts in the intent, then posts the filled-in application to the server. The
 * view gets onError at creation when both values are missing, and onSuccess once the server
 * answers with code 200.
 */
package com.dalvovex.ald.module.invoice

import android.content.Intent
import android.widget.Toast
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceApply
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceOrder
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceTitle

class InvoiceIssuePresenter(v: InvoiceIssueContract.V) : BasePresenter<InvoiceIssueContract.V>(v),
    InvoiceIssueContract.P {

    override var order: EntityInvoiceOrder? = null
    override var title: EntityInvoiceTitle.Item? = null

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        order = JSON.parseObject(intent?.getStringExtra("order"), EntityInvoiceOrder::class.java)
        title = JSON.parseObject(intent?.getStringExtra("title"), EntityInvoiceTitle.Item::class.java)
        // An error is shown only when both values are null; one missing value on its own is not
        // reported here.
        if (order == null && title == null) {
            view?.onError("数据异常，请重新选择订单和抬头")
        }
    }

    override fun submit(info: EntityInvoiceApply) {
        showLoading()
        HttpApi.postJson("/operation/invoiceRecord/addinvoiceriseRecord", JSON.toJSONString(info), object : StringCallback() {
            var success = false
            override fun onResult(code: Int, result: String?, msg: String?) {
                // Only code 200 counts as success. Any other code shows the server's message as a
                // short toast, if one came back.
                if (code == 200) {
                    success = true
                    showToast("发票申请已提交")
                    view?.onSuccess()
                } else {
                    msg?.let {
                        showToast(it, Toast.LENGTH_SHORT)
                    }
                }
            }

            override fun onComplete() {
                // The loading indicator closes here whatever the result.
                dismissLoading()
            }
        })

    }
}
