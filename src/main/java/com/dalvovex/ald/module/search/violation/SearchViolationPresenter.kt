/*
 * Runs the paged violation search and keeps its results for the view. doSearch sends the keyword
 * with a page number and a page size of 20, then stores the reported total. It either replaces the
 * list or appends to it before calling refreshList. getInfo and getTotal let the view read that
 * state, and the setters overwrite it. A fresh search resets to page 1 and shows the loading
 * indicator, which onComplete dismisses.
 */
package com.dalvovex.ald.module.search.violation

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.violation.entity.EntitySearchViolation

class SearchViolationPresenter(v: SearchViolationContract.V) :
    BasePresenter<SearchViolationContract.V>(v), SearchViolationContract.P {

    private var filter1List: MutableList<String>? = null
    private var info : MutableList<EntitySearchViolation>? = mutableListOf()
    private var total = "0"
    private var pageNum = 1

    override fun doSearch(isLoadMore : Boolean, keySearch : String) {
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        val map = paramOf()
        map["firmname"] = keySearch
        map["pageNum"] = pageNum
        map["pageSize"] = 20
        HttpApi.get("/firminfo/lookupwhat/getviolationhandlingnew", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // Prefers "total" and then "size", so a null result or a response without either
                // key leaves "0".
                total = result?.getString("total") ?: result?.getString("size") ?: "0"
                val list = result?.getList("items", EntitySearchViolation::class.java)
                // The page advances only after a response with items, so a failed load-more
                // asks for the same page again.
                if (!list.isNullOrEmpty()) pageNum++
                if (isLoadMore) {
                    // Appends only while fewer rows are held than the total: with 40 held and a
                    // total of 45 the page is added, but with 45 held it is dropped.
                    if ((info?.size ?: 0) < total.toInt()) {
                        if (list != null) info = (info ?: mutableListOf()).apply { addAll(list) }

                    }
                } else {
                    // A fresh search replaces the rows outright, so a missing item list leaves
                    // info null.
                    info = list
                }
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun openPdf(context: BaseActivity, url: String) {
        HttpManager.downloadAndOpen(context, url)
    }

    override fun getInfo(): MutableList<EntitySearchViolation>? {
        return info
    }

    override fun getTotal():String  {
        return total
    }
    override fun setInfo(info : MutableList<EntitySearchViolation>?) {
        this.info = info
    }

    override fun setTotal(total:String) {
        this.total = total
    }
}
