/*
 * Fetches pages of ten enforcement records for a keyword and keeps the accumulated list and the
 * total for the view. A fresh request resets to page 1 and replaces info. A load-more request asks
 * for the next page and appends while fewer items than the total are held. The view's callback
 * runs from onComplete, after onResult has updated info and total.
 */
package com.dalvovex.ald.module.search.enforce.fragment

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighEnt

class EnforceEntPresenter(v: EnforceEntContract.V) : BasePresenter<EnforceEntContract.V>(v),
    EnforceEntContract.P {
    /**
     * Page number of the request in flight, which the fragment compares with its page count.
     */
    override var nowPage=0
    override var info: MutableList<EntitySearchLimitHighEnt>? = arrayListOf()
    override var total: String? = "0"
    /**
     * Next page to request; it moves up by one on every result.
     */
    private var pageNum = 1

    override fun requestList(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        callback: () -> Unit
    ) {
        if (!isLoadMore) {
            this.pageNum = 1
        }

        val params = paramOf().apply {
            put("keywords", keySearch)
            put("apiItemKey", "zhixing_info")
            put("type", "2")
            put("pageNum", pageNum)
            put("pageSize", 10)
        }
        // nowPage is recorded before pageNum is incremented in onResult, so it names the page
        // being fetched.
        nowPage = this.pageNum
        HttpApi.get(
            "/riskmonitor/cooperation/getPersonAgainst", params,
            object : JOCallback() {

                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    // When result is null, the safe call yields null and total falls back to the
                    // text "0".
                    total = (result?.getIntValue("total", 0) ?: 0).toString()
                    val list = result?.getList("items", EntitySearchLimitHighEnt::class.java)
                    this@EnforceEntPresenter.pageNum++
                    if (isLoadMore) {
                        var size = info?.size ?: 0
                        // Appending stops once the held list reaches the total, e.g. 45 items
                        // against a total of 45.
                        if (size < total!!.toInt()) {
                            list?.let { info = (info ?: mutableListOf()).apply { addAll(it) } }
                        }
                    } else {
                        info = list
                    }
                }

                override fun onComplete() {
                    // 请求结束 回调
                    callback.invoke()
                    // The callback runs before the loading indicator is dismissed.
                    dismissLoading()
                }
            })

    }

}
