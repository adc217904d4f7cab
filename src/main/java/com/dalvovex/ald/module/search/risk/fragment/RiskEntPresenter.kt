/*
 * Fetches enterprise risk search results page by page and holds them as the presenter's list and
 * total for the view to read. A fresh request resets to page one and shows loading if the view
 * exists. It then sends keyword, type, page number and a page size of 10 to the risk data
 * endpoint. The response replaces the list or appends to it. The callback runs after list and
 * total are updated, and onComplete hides loading.
 */
package com.dalvovex.ald.module.search.risk.fragment

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskEnt

class RiskEntPresenter(v: RiskEntContract.V) : BasePresenter<RiskEntContract.V>(v),
    RiskEntContract.P {

    override var info: MutableList<EntitySearchRiskEnt>? = mutableListOf()

    override var total: String? = "0"

    private var pageNum = 1

    override fun requestList(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        callback: () -> Unit
    ): Unit = with(paramOf()) {
        if (!isLoadMore) {
            view?.let {
                if (it.isCreateView) {
                    showLoading()
                }
            }
            // Only a fresh search restarts paging; load-more keeps the page that the last
            // non-empty response advanced to.
            pageNum = 1
        }
        this["keywords"] = keySearch
        this["type"] = "1"
        this["pageNum"] = pageNum
        this["pageSize"] = 10

        HttpApi["/entity/risk/getRiskData", this, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                total = result?.getString("total") ?: "0"
                val data = result?.getList("items", EntitySearchRiskEnt::class.java)
                // Advances only after a result with items, so a failed load-more asks for the
                // same page again.
                if (!data.isNullOrEmpty()) pageNum++
                when {
                    // Appends only while the held count is below the reported total: 20 held with
                    // total 25 appends, 30 held with total 25 drops the page. A refresh with no
                    // items sets the list to null.
                    isLoadMore -> if ((info?.size ?: 0) < total!!.toInt()) data?.let { info = (info ?: mutableListOf()).apply { addAll(it) } }
                    else -> info = data
                }
                callback()
            }

            override fun onComplete() {
                view?.let {
                    if (it.isCreateView) {
                        dismissLoading()
                    }
                }
            }
        }]
    }
}
