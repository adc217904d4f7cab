/*
 * Runs the paged boss search through HttpApi and keeps the result list and total count that the
 * view reads after refreshList. It also prefetches the first filter's options and stores them
 * privately. requestFilterOneOption then passes them to the view, so they are only available after
 * that earlier request has returned.
 */
package com.dalvovex.ald.module.search.boss

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.boss.entity.EntitySearchBoss

class SearchBossPresenter(v: SearchBossContract.V) : BasePresenter<SearchBossContract.V>(v),
    SearchBossContract.P {
    override fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String) {
        // A fresh search shows the loading indicator and resets to page 1, while load-more keeps
        // the current page counter.
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        val param = paramOf()
        param["keywords"] = keySearch
        param["pageNum"] = pageNum
        param["pageSize"] = 20
        HttpApi.get("/firminfo/v2/person/boss-search", param, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // If the result or its total is missing, the count falls back to "0".
                total = result?.getString("total")?:"0";
                val info = result?.getList("items", EntitySearchBoss::class.java)
                // The page advances after every result, so the next load-more requests the
                // following page. For example, a fresh search sends pageNum 1 and leaves it at 2.
                pageNum++
                if (isLoadMore) {
                    // Items are appended only while fewer are held than the total and the response
                    // has items. With 20 held and total "45", the next page is added. Once 45 are
                    // held, later pages are dropped, but pageNum still advances.
                    if ((this@SearchBossPresenter.info?.size ?: 0) < total!!.toInt() && info != null) {
                        if (this@SearchBossPresenter.info == null) this@SearchBossPresenter.info = mutableListOf()
                        this@SearchBossPresenter.info?.addAll(info)
                    }
                } else {
                    // A fresh search replaces the list outright, and it can become null when the
                    // response has no items.
                    this@SearchBossPresenter.info = info
                }
                getView()?.refreshList(isLoadMore)
            }

            // Hides the loading indicator shown at the start of a fresh search, whatever the
            // outcome.
            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun preRequestFilterAllOption() {
        val param = paramOf()
        HttpApi.get("/firminfo/intellectualpropertys/getlastfiveyearsdate", param, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                filter1List = result?.getList("items", String::class.java)
                // "不限" is inserted at index 0, so it is always the first option, but only when the
                // list came back non-null.
                filter1List?.add(0, "不限")
            }

            override fun onComplete() {
                dismissLoading()
            }
        })

    }

    override fun requestFilterOneOption() {
        // Passes null if the prefetch has not produced a list yet.
        getView()?.onFilterOneOption(filter1List)
    }

    /**
     * A 1-based page index that is shared across doSearch calls.
     */
    private var pageNum = 1
    override var info: MutableList<EntitySearchBoss>? = mutableListOf()
    override var total: String? = "0";

    private var filter1List: MutableList<String>? = null
}
