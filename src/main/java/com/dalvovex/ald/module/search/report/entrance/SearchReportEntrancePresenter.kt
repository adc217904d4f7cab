/*
 * Runs a paged search by company name against the advanced-search endpoint and keeps the collected
 * results and the reported total for the view. A fresh search shows the loading indicator and
 * starts again from page 1. A load-more call reuses the page counter, which each response
 * advances. Each response either replaces the list or is appended to it, then refreshList tells
 * the view to redraw, and onComplete hides the indicator.
 */
package com.dalvovex.ald.module.search.report.entrance

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.adv.entity.EntityEntItem

class SearchReportEntrancePresenter(v: SearchReportEntranceContract.V) :
    BasePresenter<SearchReportEntranceContract.V>(v), SearchReportEntranceContract.P {

    private var filter1List: List<String>? = null

    override var info: MutableList<EntityEntItem>? = mutableListOf()
    override var total: String? = "0"

    private var pageNum = 1

    override fun openPdf(context: BaseActivity, url: String) {
        HttpManager.downloadAndOpen(context, url)
    }

    /**
     * Pages hold 20 items, and pageNum is the next page to request, so a first search asks for
     * page 1 and leaves the counter at 2.
     */
    override fun doSearch(isLoadMore: Boolean, keySearch: String) {
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        val map = paramOf()
        map["firmname"] = keySearch
        map["pageNum"] = pageNum
        map["pageSize"] = 20

        HttpApi.get(
            "/firminfo/lookupwhat/getadvancesearchnew",
            map,
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    // Uses "total" first, then "size", and falls back to "0" when both are missing
                    // or the result is null.
                    total = result?.getString("total") ?: result?.getString("size") ?: "0"
                    val info = result?.getList("items", EntityEntItem::class.java)
                    // The counter advances on every response, even when nothing gets appended.
                    pageNum++
                    if (isLoadMore) {
                        // Only append while fewer items are loaded than the reported total
                        if ((this@SearchReportEntrancePresenter.info?.size ?: 0) < total!!.toInt()) {
                            if (info != null) this@SearchReportEntrancePresenter.info = (this@SearchReportEntrancePresenter.info ?: mutableListOf()).apply { addAll(info) }
                        }
                    } else {
                        this@SearchReportEntrancePresenter.info = info
                    }
                    view?.refreshList(isLoadMore)
                }

                override fun onComplete() {
                    dismissLoading()
                }

            })
    }

}
