/*
 * Fetches one page of ten persons per request and keeps the merged results, the total and the page
 * numbers for the view to read. requestList resets to page 1 unless it is loading more and records
 * the requested page in nowPage. On response it updates total and then info. onComplete calls the
 * caller's callback and then dismisses loading.
 */
package com.dalvovex.ald.module.search.enforce.fragment

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighPerson

class EnforcePersonPresenter(v: EnforcePersonContract.V) : BasePresenter<EnforcePersonContract.V>(v),
    EnforcePersonContract.P {

    /**
     * Read by the fragment after each callback; on load-more, pages are added to this same
     * instance when it is non-null.
     */
    override var info: MutableList<EntitySearchLimitHighPerson>? = mutableListOf()
    override var total: String = "0"
    override var nowPage: Int = 0
    /**
     * Next page to request, while nowPage keeps the page most recently requested.
     */
    private var pageNum = 1

    override fun requestList(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        callback: () -> Unit
    ) {
        if (!isLoadMore) pageNum = 1
        val map = paramOf()
        map["keywords"] = keySearch
        map["apiItemKey"] = "zhixing_info"
        map["type"] = "1"
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        // Example: a fresh search sends pageNum 1 and sets nowPage to 1; if items come back,
        // pageNum becomes 2, which the next load-more sends.
        nowPage = pageNum
        HttpApi.get("/riskmonitor/cooperation/getPersonAgainst", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // With a null result getIntValue is not called, and the null becomes the text
                // "null", which the check below turns into "0".
                total = (result?.getIntValue("total", 0)).toString()
                if (total.isEmpty() || total == "null") {
                    total = "0"
                }
                val list = result?.getList("items", EntitySearchLimitHighPerson::class.java)
                // Advances only when the response carries items, so the next load-more asks for
                // the following page and a failed page is asked for again.
                if (list != null) pageNum += 1

                if (isLoadMore) {
                    // Appends only while fewer items are held than the total, so a page arriving
                    // after all items are held is dropped.
                    if ((info?.size ?: 0) < total.toInt() && list != null) {
                        info = (info ?: mutableListOf()).apply { addAll(list) }
                    }
                } else {
                    // A fresh search replaces the list; it becomes empty when the response has no
                    // items.
                    info = list ?: mutableListOf()
                }
            }

            override fun onComplete() {
                // The callback runs first, so the view reads total and info before loading is
                // dismissed.
                callback()
                dismissLoading()
            }
        })
    }
}
