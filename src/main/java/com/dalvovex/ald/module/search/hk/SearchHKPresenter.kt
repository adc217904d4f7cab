/*
 * Runs a paged enterprise-name search against one GET endpoint, 20 rows per request, and keeps the
 * rows gathered so far in info for the view to read. A call with isLoadMore false shows loading,
 * goes back to page 1 and replaces info. A call with isLoadMore true appends the next page. Each
 * response records the server's total, then asks the view to refresh. onComplete dismisses the
 * loading indicator.
 */
package com.dalvovex.ald.module.search.hk

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.hk.entity.EntitySearchHK

class SearchHKPresenter(v: SearchHKContract.V) : BasePresenter<SearchHKContract.V>(v),
    SearchHKContract.P {

    override var info: List<EntitySearchHK>? = null

    /**
     * Server's total row count as text. It falls back to "0" when a response has no total, and it
     * is parsed on load-more to limit appending.
     */
    override var total: String? = "0"//分页数据

    /**
     * Next page to request. It is reset only by a fresh search.
     */
    private var pageNum: Int = 1

    override fun doSearch(isLoadMore: Boolean, keySearch: String?) {
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        val params = paramOf()
        params["enterprise_name"] = keySearch
        params["pageNum"] = pageNum
        params["pageSize"] = 20
        HttpApi.get(
            "/firminfo/specialOrganize/getHongkongEnterprise",
            params,
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    val list = result?.getList("items", EntitySearchHK::class.java)
                    total = result?.getString("total") ?: "0"
                    // Advances after every response that carries items, including the first page,
                    // so the next load-more asks for the following page of 20.
                    if (list != null) pageNum++
                    if (isLoadMore) {
                        // Appends only while fewer rows are held than total. For example, with
                        // total 45 and 40 rows held, the page is added; with 45 held, it is
                        // dropped. addAll runs only when info is a MutableList; otherwise the cast
                        // yields null and nothing is added.
                        if ((info?.size ?: 0) < total!!.toInt() && list != null) {
                            if (info == null) info = list
                            else (info as? MutableList<EntitySearchHK>)?.addAll(list)
                        }
                    } else {
                        // A fresh search always leaves info non-null, and empty when the response
                        // had no items.
                        info = list ?: mutableListOf()
                    }
                    view?.refreshList(isLoadMore)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }
}
