/*
 * Fetches pages of 20 news items and keeps the accumulated items in info, along with the reported
 * total, for the view. A fresh search shows loading and resets to page 1, while a load-more
 * request keeps the current page number. That number advances after each result. Each result
 * replaces info on refresh or is appended on load-more, and then refreshList is called.
 */
package com.dalvovex.ald.module.home.newsList

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.home.entity.EntityNews
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import retrofit2.Call

class NewsListPresenter(v: NewsListContract.V) : BasePresenter<NewsListContract.V>(v),
    NewsListContract.P {
    override var info: MutableList<EntityNews>? = mutableListOf()
    override var total: String = "0"

    /**
     * The next page to request: reset to 1 by a fresh search and incremented in onResult.
     */
    private var pageNum: Int = 1

    override fun doSearch(isLoadMore: Boolean, moduleName: String) {
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        // The type is "2" only when the module name equals MONITOR_ESOTERICA's name; otherwise it
        // is "1".
        val type = if (moduleName ==FeaturesConfig.MONITOR_ESOTERICA.name) "2" else "1"
        val map = paramOf()
        map["pageNum"] = pageNum
        map["type"] = type
        map["pageSize"] = 20 // 20条/页
        map["pulishstate"] = 1 // 发布状态
        HttpApi.get("/operation/webnews/list", map, object : StringCallback() {
            override val keyData: String = "rows"

            // The reply's total sits beside rows, so it is read from the whole reply.
            override fun onSuccess(call: Call<String>, response: String) {
                // A missing or unparseable total leaves the previous value in place.
                runCatching { JSON.parseObject(response).getString("total") }.getOrNull()?.let { total = it }
                super.onSuccess(call, response)
            }

            override fun onResult(code: Int, result: String?, msg: String?) {
                // A null result becomes an empty list, so a refresh then clears info.
                val list: MutableList<EntityNews>? = if (result == null) {
                    mutableListOf()
                } else {
                    JSON.parseArray(result, EntityNews::class.java)
                }
                pageNum++
                if (isLoadMore) {
                    // A page is appended only while fewer items are held than the total; for
                    // example, with 40 held and a total of "40", the new page is dropped.
                    val total = total.toInt()
                    if (info!!.size < total) {
                        if (list != null) {
                            info!!.addAll(list)
                        }
                    }
                } else {
                    // A refresh replaces info outright with the parsed list; the view copes with a
                    // null list through isNullOrEmpty.
                    info = list
                }
                // view is nullable, so nothing is refreshed when it is null.
                view?.refreshList(isLoadMore)
            }

            // Dismisses the loading indicator once the request completes; a load-more request
            // never showed one.
            override fun onComplete() {
                dismissLoading()
            }
        })
    }

}
