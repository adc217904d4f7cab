/*
 * Runs paged patent searches through HttpApi and keeps the accumulated rows and total for the view
 * to read. A new search resets paging and bumps a sequence number, and each response checks that
 * number so a late reply from an older search cannot overwrite newer results. Validity and
 * legal-state options are built in place. Application-time options are fetched by
 * preRequestFilterAllOption and must arrive before requestFilterThreeOption can hand them over.
 */
package com.dalvovex.ald.module.search.patent

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.patent.entity.EntitySearchPatent

class SearchPatentPresenter(v: SearchPatentContract.V) : BasePresenter<SearchPatentContract.V>(v), SearchPatentContract.P {

    /**
     * Next page to request; reset to 1 by a new search and advanced by each current response that
     * carries items.
     */
    private var pageNum = 1

    /**
     * Counts new searches, so responses from an earlier search can be told apart.
     */
    private var searchSeq = 0

    override var info: MutableList<EntitySearchPatent>? = arrayListOf()
    override var total: String? = "0"
    override fun getView(): SearchPatentContract.V? = super<BasePresenter>.getView()

    override fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String) {
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
            searchSeq++
        }
        // Captured when the request is sent, so a load-more belongs to the latest search and the
        // callback compares against that value.
        val seq = searchSeq
        val map = paramOf().apply {
            put("firmname", keySearch)
            put("accreditstatus", filter1Value)
            put("latestlegalstate", filter2Value)
            put("applicanttime", filter3Value)
            put("pageNum", pageNum)
            put("pageSize", 20)
        }

        HttpApi.get("/firminfo/lookupwhat/getpatent", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // A stale load-more only stops its indicator; the current list stays as it is.
                if (seq != searchSeq) {
                    if (isLoadMore) getView()?.refreshList(true)
                    return
                }
                // A missing total becomes "0", so the later comparison always has a value.
                total = result?.getString("total") ?: "0"
                val items = result?.getList("items", EntitySearchPatent::class.java)
                // The page advances on every response of the current search that has items, even when
                // its rows are dropped.
                if (items != null) pageNum++

                if (isLoadMore) {
                    // Rows are appended only while fewer than total are held; for example, total
                    // 45 with 40 held appends a page of 20, giving 60, and the next page is then
                    // dropped.
                    if ((info?.size ?: 0) < total!!.toInt() && items != null) {
                        info = (info ?: mutableListOf()).apply { addAll(items) }
                    }
                } else {
                    // A new search replaces the list outright, leaving it null if the response had
                    // no items.
                    info = items
                }

                getView()?.refreshList(isLoadMore)
            }

            // Also runs after load-more responses, for which doSearch showed no loading.
            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    /**
     * 申请时间选项
     */
    private var filter3List: MutableList<String>? = null
    override fun preRequestFilterAllOption() {
        val map = paramOf()

        HttpApi.get("/firminfo/intellectualpropertys/getlastfiveyearsdate", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                filter3List = result?.getList("items", String::class.java)
                // The unrestricted choice goes first; if the response had no list, filter3List
                // stays null and the view later receives null.
                filter3List?.add(0, "不限")
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    /**
     * 请求有效性选项
     */
    override fun requestFilterOneOption() {
        val options = listOf(
                Pair("不限", ""),
                Pair("未授权", "1"),
                Pair("已授权", "2")
        )
        // No request is made; the view gets the fixed pairs at once.
        getView()?.onFilterOneOption(options)
    }

    /**
     * 请求法律状态选项
     */
    override fun requestFilterTwoOption() {
        val options = listOf(
                Pair("授权", "授权"),
                Pair("公开", "公开"),
                Pair("公布", "公布"),
                Pair("实质审查", "实质审查"),
                Pair("撤回", "撤回"),
                Pair("撤销", "撤销"),
                Pair("无效", "无效"),
                Pair("恢复", "恢复"),
                Pair("驳回", "驳回"),
                Pair("终止", "终止"),
                Pair("转移", "转移"),
                Pair("其他", "其他")
        )
        getView()?.onFilterTwoOption(options)
    }

    /**
     * 请求申请时间选项
     */
    override fun requestFilterThreeOption() {
        // Hands over whatever preRequestFilterAllOption has stored so far, which is null before
        // its response arrives.
        getView()?.onFilterThreeOption(filter3List)
    }


}
