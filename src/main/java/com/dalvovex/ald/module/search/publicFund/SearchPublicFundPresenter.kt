/*
 * Drives the company search screen. doSearch builds a paged query; each reply updates the shared
 * total, pageNum and info, then tells the view to redraw, and onComplete clears the loading
 * indicator. A fresh search restarts at page one and replaces info, while a load-more appends to
 * it. The filter option requests answer at once from fixed lists, with no network call.
 */
package com.dalvovex.ald.module.search.publicFund

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.publicFund.entity.EntityPublicFund

class SearchPublicFundPresenter(v: SearchPublicFundContract.V) : BasePresenter<SearchPublicFundContract.V>(v),
    SearchPublicFundContract.P {
    override var info: MutableList<EntityPublicFund>? = mutableListOf()
    override var total = "0"
    private var pageNum = 1
    /**
     * Label and code pairs are handed to the view unchanged; this same list serves both filter one
     * and filter two.
     */
    private val arrDate = listOf(
        "不限年限" to "0",
        "1年内" to "1",
        "1-3年" to "2",
        "3-5年" to "3",
        "5-10年" to "4",
        "10-15年" to "5",
        "15年以上" to "6",
    )
    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        filter3Value: String
    ) {
        // Only a fresh search shows the loading indicator and restarts at page one; load-more
        // keeps the page reached by earlier replies.
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        val map = paramOf()
        map["company_name"] = keySearch
        map["pageNum"] = pageNum
        map["pageSize"] = 20

        HttpApi.get("/firminfo/financialInstitution/getPublicFundCompanies",map,object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                total = result?.getString("total")?:"0"
                val list = result?.getList("items", EntityPublicFund::class.java)
                // Advanced after every response that carries rows, so the next load-more asks for
                // the following page.
                if (!list.isNullOrEmpty()) pageNum ++
                val loadMore = isLoadMore
                if (loadMore) {
                    // Appends only while the list is shorter than total parsed as an Int. Example:
                    // with 40 rows held, total 45 and 5 rows arriving, the list reaches 45; a
                    // later reply is then dropped, since 45 is not below 45.
                    if ((info?.size ?: 0) < total.toInt() && list != null) info = (info ?: mutableListOf()).apply { addAll(list) }
                } else {
                    // A fresh search replaces the list outright; a reply without items empties it.
                    info = list ?: mutableListOf()
                }
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        view?.onFilterOneOption(arrDate)
    }

    override fun requestFilterTwoOption() {
        view?.onFilterTwoOption(arrDate)
    }

    override fun requestFilterThreeOption() {
        val list = listOf(
            "不限" to "",
            "私募证券投资基金管理人" to "1",
            "私募股权、创业投资基金管理人" to "2",
        )
        view?.onFilterThreeOption(list)
    }
}
