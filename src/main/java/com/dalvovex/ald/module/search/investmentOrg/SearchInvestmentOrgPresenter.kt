/*
 * Runs a paged keyword search for investment organizations and holds the gathered rows and
 * reported total for the view. A fresh search restarts at page 1 behind a loading dialog, and
 * load-more requests the next page. Each response updates the rows, advances the page and
 * refreshes the view.
 */
package com.dalvovex.ald.module.search.investmentOrg

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.intellectual.entity.EntityInvestmentOrg

class SearchInvestmentOrgPresenter(v: SearchInvestmentOrgContract.V) : BasePresenter<SearchInvestmentOrgContract.V>(v), SearchInvestmentOrgContract.P {
    override var info: MutableList<EntityInvestmentOrg>? = mutableListOf()
    override var total: String = "0"
    private var pageNum = 1
    override fun doSearch(isLoadMore: Boolean, keySearch: String) {
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        HttpApi.get("/firminfo/specialOrganize/getInvestorList", paramOf().apply {
            put("invest_name", keySearch)
            put("pageNum", pageNum)
            put("pageSize", 20)
        }, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                total = result?.getString("total") ?: "0"
                val list = result?.getList("items", EntityInvestmentOrg::class.java)
                // Advances on every response, even an empty one.
                pageNum++
                if (isLoadMore) {
                    // Appends only while the rows held are below the total: at 40 of 45, a page of
                    // 5 is added, and after that 45 is not below 45.
                    if ((info?.size ?: 0) < total.toInt() && list != null) {
                        info = (info ?: mutableListOf()).apply { addAll(list) }
                    }
                } else {
                    info = list
                }
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }
}
