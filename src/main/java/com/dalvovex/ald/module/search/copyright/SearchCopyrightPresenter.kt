package com.dalvovex.ald.module.search.copyright

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.copyright.entity.EntitySearchCopyright

class SearchCopyrightPresenter(v: SearchCopyrightContract.V) :
    BasePresenter<SearchCopyrightContract.V>(v), SearchCopyrightContract.P {

    private var filter1List: MutableList<String>? = null

    private var info: MutableList<EntitySearchCopyright>? = mutableListOf()

    private var total: String? = "0"

    /**
     * Advanced after every response with items, so the next load-more asks for the following page.
     */
    private var pageNum: Int = 1 // 当前请求的页数

    /**
     * A fresh search shows loading and restarts at page 1; a load-more reuses pageNum as the
     * previous response left it.
     */
    override fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String) {
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        val map = paramOf()
        map["firmname"] = keySearch
        // Choosing "不限" sends an empty registertime instead of the label itself; any other option
        // is sent exactly as shown.
        map["registertime"] = if (filter1Value == "不限") "" else filter1Value
        map["pageNum"] = pageNum
        map["pageSize"] = 20
        HttpApi.get("/firminfo/lookupwhat/getsoftwarecopyrightnew", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                total = result?.getString("total") ?: "0"
                val list = result?.getList("items", EntitySearchCopyright::class.java)
                // Incremented only when the response has items.
                if (!list.isNullOrEmpty()) pageNum++
                if (isLoadMore) {
                    // Appends only while the cached count is below the total: with 40 cached and
                    // total "45", five new items make 45, and a later load-more appends nothing
                    // but still refreshes the view.
                    if ((info?.size ?: 0) < total!!.toInt() && null != list) {
                        info = (info ?: mutableListOf()).apply { addAll(list) }
                    }
                } else {
                    // A new search replaces the list outright, so it becomes null when there is no
                    // result.
                    info = list
                }
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun preRequestFilterAllOption() {
        val map = paramOf()
        HttpApi.get("/firminfo/intellectualpropertys/getlastfiveyearsdate", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // "不限" is put in front of the server's years, so it is always the first choice;
                // with no result the cache is null.
                filter1List = result?.getList("items", String::class.java)?.apply{
                    this.add(0, "不限")
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        view?.onFilterOneOption(filter1List)
    }

    override fun getInfo(): MutableList<EntitySearchCopyright>? {
        return info
    }

    override fun setInfo(info: MutableList<EntitySearchCopyright>?) {
        this.info = info
    }

    override fun getTotal(): String? {
        return total
    }

    override fun setTotal(total: String?) {
        this.total = total
    }



}
