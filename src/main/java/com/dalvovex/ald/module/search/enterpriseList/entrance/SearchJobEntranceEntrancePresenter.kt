/*
 * Fetches firm search results page by page and keeps them in info, with the server's count in
 * total. doSearch resets to page 1 and shows loading on a fresh search; each response advances
 * pageNum, updates the list, then calls refreshList on the view.
 */
package com.dalvovex.ald.module.search.enterpriseList.entrance

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.adv.entity.EntityEntItem

class SearchJobEntranceEntrancePresenter(v: SearchJobEntranceEntranceContract.V) :
    BasePresenter<SearchJobEntranceEntranceContract.V>(v),
    SearchJobEntranceEntranceContract.P {

    private var filter1List: List<String>? = null
    override var info: MutableList<EntityEntItem>? = mutableListOf()
    override var total: String? = "0"
    /**
     * Next page to request, starting at 1 and advanced after every response, so two load-more
     * calls sent before a reply both ask for the same page.
     */
    private var pageNum = 1


    override fun doSearch(isLoadMore: Boolean, keySearch: String) {
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        val params = paramOf().apply {
            put("firmname", keySearch)
            put("pageNum", pageNum)
            put("pageSize", 20)

        }
        HttpApi.get("/firminfo/lookupwhat/getadvancesearchnew", params, object : JOCallback() {
            override fun onResult(code: Int, data: JSONObject?, msg: String?) {
                // Falls back from "total" to "size" to "0"; a reply carrying only size 7 sets
                // total to "7".
                total = data?.getString("total") ?: data?.getString("size") ?: "0"
                val list = data?.getList("items", EntityEntItem::class.java)

                // 更新页码
                pageNum++

                // 处理数据
                if (isLoadMore) {
                    // Appends only while fewer items are held than total reports: with 40 held and
                    // total "45" the page is added, with 60 held it is dropped.
                    if ((info?.size ?: 0) < total!!.toInt()) {
                        if (list != null) {
                            (info ?: mutableListOf<EntityEntItem>().also { info = it }).addAll(list)
                        }
                    }
                } else {
                    // A fresh search replaces the list outright, so info becomes null when the
                    // reply has no items.
                    info = list
                }



                // 通知数据更新
                view?.refreshList(isLoadMore)
            }

            // Runs after every request, so loading is dismissed even for load-more calls that
            // never showed it.
            override fun onComplete() {
                dismissLoading()
            }

        })
    }


    override fun openPdf(context: BaseActivity, url: String) {
        // 下载并打开PDF文件
        HttpManager.downloadAndOpen(context, url)
    }
}
