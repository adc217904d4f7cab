/*
 * Loads invoice records from the server 20 at a time for the current customer, and keeps the
 * gathered list, the total as a string, and counters for the next page and the page last
 * requested. A refresh starts again at page 1 and replaces the list. Load-more appends to the
 * existing list. Both then hand the list to the view through recordInfoCallback. It also asks the
 * server to mail a record and shows a toast when the reply code is 200.
 */
package com.dalvovex.ald.module.invoice

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceRecord
import com.dalvovex.ald.module.user.User

class InvoiceRecordPresenter(v: InvoiceRecordContract.V) :
    BasePresenter<InvoiceRecordContract.V>(v), InvoiceRecordContract.P {

    /**
     * This list object is shared with the fragment's adapter, so adding to it changes what the
     * adapter shows.
     */
    private var info: MutableList<EntityInvoiceRecord>? = mutableListOf()

    /**
     * The next page to request. It is reset to 1 on refresh and goes up by one after every
     * response.
     */
    private var pageNum = 1
    /**
     * The page of the most recent request, which the fragment compares with its page count.
     */
    private var nowPage = 0
    private var total: String? = null

    override fun setInfo(info: MutableList<EntityInvoiceRecord>?) {
        this.info = info
    }

    override fun setNowPage(nowPage: Int) {
        this.nowPage = nowPage
    }

    override fun setTotal(total: String?) {
        this.total = total
    }

    override fun getInfo() = info

    override fun getNowPage() = nowPage

    override fun getTotal() = total

    override fun requestRecordInfo(isLoadMore: Boolean) {
        if (!isLoadMore) pageNum = 1
        // Without a customer number the call returns quietly, with no loading indicator and no
        // callback to the view.
        val userId = User.customerNumber?:return
        showLoading()
        val params = paramOf().apply {
            put("customernumber", userId)
            put("pageNum", this@InvoiceRecordPresenter.pageNum)
            put("pageSize", 20)
        }
        // nowPage is set before the reply arrives, so it already counts the page still in flight.
        setNowPage(pageNum)
        HttpApi.get(
            "/operation/invoiceRecord/selecinvoiceriseRecord",
            params,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val count = if (result != null) {
                        JSON.parseObject(result).getString("total")
                    } else {
                        null
                    }
                    setTotal(count)
                    // The page counter moves on even when the result is null.
                    pageNum++
                    val tempInfo = if (result != null) {
                        JSON.parseObject(result).getList("rows", EntityInvoiceRecord::class.java)
                    } else null
                    // Load-more appends only while fewer rows are held than the total. For
                    // example, with 40 held and a total of 45, page 3 is added.
                    if (isLoadMore) {
                        if (tempInfo != null && getInfo() != null && getInfo()!!.size < Integer.parseInt(
                                getTotal()!!
                            )
                        ) {
                            getInfo()!!.addAll(tempInfo)
                        }
                    } else {
                        setInfo(tempInfo)
                    }

                    // The view may be gone by the time the reply arrives, in which case nothing is
                    // updated.
                    getView()?.recordInfoCallback(isLoadMore, getInfo())
                }

                override fun onComplete() {
                    dismissLoading()

                }
            })
    }

    override fun requestSendEmail(dataid: String, email: String) {
        val params = paramOf().apply {
            put("dataid",dataid)
            put("mailbox",email)
        }
        // onResult only records whether the code was 200, and onComplete closes the loading
        // indicator and shows the toast only in that case.
        val entity = object :StringCallback(){
            private var success = false
            fun getSuccess() = success
            override fun onResult(code: Int, result: String?, msg: String?) {
                success = code == 200
            }

            override fun onComplete() {
                dismissLoading()
                if (success) showToast("文件已发送到邮箱，请注意查收")

            }

            fun setSuccess(success: Boolean) {
                this.success = success
            }

        }
        showLoading()
        HttpApi.get("/operation/invoiceRecord/selectInvoiceMailbox",params,entity)
    }

 }
