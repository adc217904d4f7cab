/*
 * Loads the customer's invoiceable orders 20 per page for InvoiceApplyFragment and keeps them in
 * info, the list the fragment's adapter shows. pageNum is the next page to fetch, nowPage is the
 * one last asked for, and total is the server's order count; each response updates them and then
 * calls orderInfoCallback.
 */
package com.dalvovex.ald.module.invoice

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceOrder
import com.dalvovex.ald.module.user.User

class InvoiceApplyPresenter(v: InvoiceApplyContract.V) : BasePresenter<InvoiceApplyContract.V>(v),
    InvoiceApplyContract.P {
    override var total: String? = null
    override var nowPage: Int = 0
    private var pageNum: Int = 1
    override var info: MutableList<EntityInvoiceOrder>? = arrayListOf()

    override fun requestOrderInfo(isLoadMore: Boolean) {
        // A refresh starts again from page 1, while load-more continues from the pageNum the last
        // response left.
        if (!isLoadMore) {
            this.pageNum = 1
        }
        // Without a customer number, nothing is requested and no callback reaches the view.
        val customerNumber = User.getCustomerNumber() ?: return

        val map = paramOf()
        map["customernumber"] = customerNumber
        map["pageNum"] = pageNum
        map["pageSize"] = 20
        showLoading()
        nowPage = pageNum
        HttpApi.get("/operation/invoiceRecord/selecinvoicerise", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                total = result?.let { JSON.parseObject(it).getString("total") }
                // Advances after each response so the next load-more asks for the following page.
                pageNum = pageNum.plus(1)
                val list =
                    result?.let { JSON.parseObject(it).getList("rows", EntityInvoiceOrder::class.java) }
                if (isLoadMore) {
                    // Pages are appended only while fewer than total rows are held: with a total
                    // of 45 and 40 rows held, page 3 is added and then appends stop. Appending in
                    // place keeps the adapter's list current.
                    if ((info?.size ?: 0) < (total?.toInt() ?: 0)) {
                        if (list != null) info?.addAll(list)
                    }
                } else {
                    info = list
                }
                view?.orderInfoCallback(isLoadMore, info)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }
}
