/*
 * Runs a paged keyword search against the org-list endpoint and keeps the accumulated rows for the
 * view. doSearch resets to page 1 for a fresh search and asks for a fixed page size of 20. In the
 * callback it either replaces info or appends to it, updates total and advances pageNum. It then
 * tells the view to refresh, and onComplete dismisses the loading indicator.
 */
package com.dalvovex.ald.module.search.report

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity

class SearchReportPresenter(v: SearchReportContract.V) : BasePresenter<SearchReportContract.V>(v), SearchReportContract.P {

    override var info: MutableList<EnterprisePersonEntity.PageDataBean>? = arrayListOf()
    private var filter1List: List<String>? = null
    /**
     * Next page to request: a fresh search resets it to 1, and it goes up after each response that
     * carries page data.
     */
    private var pageNum: Int = 1
    /**
     * Page index sent with the latest request, set before pageNum advances in the callback.
     */
    override var nowPage = 0

    override var total: String? = "0"

    override fun doSearch(
        ishowloading: Boolean,
        isLoadMore: Boolean,
        keySearch: String,
        moduleId: String
    ) {
        // A load-more call keeps pageNum as the last response left it; for example, after page 1
        // returns, the next request asks for page 2.
        if (!isLoadMore) {
            if (ishowloading) {
                showLoading()
            }
            pageNum = 1
        }
        val map = paramOf()
        map["keyword"] = keySearch
        map["pageIndex"] = pageNum
        map["pageSize"] = 20
        map["matchType"] = "1"
        map["queryBoss"] = false
        map["moduleId"] = moduleId
        nowPage = pageNum
        HttpApi.get("/entity/v2/org-list", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val data = JSON.parseObject(result, EnterprisePersonEntity::class.java)
                // A response without page meta counts as a total of zero.
                total = (data.pageMeta?.totalNum ?: 0).toString()
                val pageData = data.pageData
                // Advances on every result with page data, even when nothing is appended.
                if (pageData != null) pageNum++
                if (isLoadMore) {
                    // Append only while fewer items than the reported total are loaded
                    if ((info?.size ?: 0) < total!!.toInt() && pageData != null) {
                        // Creates a list when info is null, then appends the new page to it in
                        // place.
                        info = (info ?: mutableListOf()).apply { addAll(pageData) }
                    }
                } else {
                    // A fresh search replaces the list outright, so info becomes null when the
                    // response has no page data.
                    info = pageData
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
}
