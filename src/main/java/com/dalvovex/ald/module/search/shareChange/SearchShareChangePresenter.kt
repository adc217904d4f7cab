/*
 * Fetches pages of shareholder-change rows for a firm name, twenty per request, and keeps them as
 * the list and total that the view reads back through the getters. When isLoadMore is false,
 * doSearch shows loading and resets to page one, and the response then replaces the list. When it
 * is true, the response is appended to the list instead. Either way the view is told to refresh
 * afterwards. pageNum goes up only when a response has rows, so a load-more after an empty page
 * asks for the same page again.
 */
package com.dalvovex.ald.module.search.shareChange

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.shareChange.entity.EntitySearchShareChange

class SearchShareChangePresenter(v: SearchShareChangeContract.V) : BasePresenter<SearchShareChangeContract.V>(v), SearchShareChangeContract.P {
    private var info: MutableList<EntitySearchShareChange>? = ArrayList()
    private var total: String? = "0"
    private var pageNum: Int = 1

    private var filter1List: List<String>? = null
    override fun doSearch(isLoadMore: Boolean, keySearch: String) {
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }

        val map = paramOf()
        map["firmname"] = keySearch
        map["pageNum"] = pageNum
        map["pageSize"] = 20
        HttpApi.get("/firminfo/lookupwhat/gettoptenshareholder", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // The total comes from "total" if present, then from "size", and is "0" when the
                // result is null or both keys are missing.
                setTotal(result?.getString("total") ?: result?.getString("size") ?: "0")
                val list = result?.getList("items", EntitySearchShareChange::class.java)
                // The page number moves forward after every response that returned rows, so the
                // next load-more asks for the following page.
                if (!list.isNullOrEmpty()) pageNum++

                if (isLoadMore) {
                    // Only append while fewer items than the reported total are loaded
                    if ((info?.size ?: 0) < getTotal()!!.toInt() && list != null) {
                        // A null list is replaced by a new one before appending. For example, with
                        // 20 rows loaded and a total of 45 the page is added, but once 45 or more
                        // are held, later pages are dropped.
                        info = (info ?: mutableListOf()).apply { addAll(list) }
                    }
                } else {
                    // A fresh search replaces the whole list, with null when the result or its
                    // "items" is absent.
                    setInfo(list)
                }

                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun openPdf(context: BaseActivity, url: String) {
        // Downloading and opening the file are left entirely to HttpManager.
        HttpManager.downloadAndOpen(context, url)
    }

    override fun getInfo(): MutableList<EntitySearchShareChange>? {
        return info
    }

    override fun getTotal(): String? {
        return total
    }

    override fun setInfo(info: MutableList<EntitySearchShareChange>?) {
        this.info = info
    }

    override fun setTotal(total: String?) {
        this.total = total
    }
}
