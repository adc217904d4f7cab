/*
 * Implements the announcement search presenter on top of HttpApi: each request method builds its
 * parameters, sends one call and, in the callback, either updates shared state or passes parsed
 * options straight to the view. doSearch is the only method that keeps state between calls: it
 * pages through results with pageNum, gathers them in info, and records the server's count in
 * total. The three filter requests post to the same condition endpoint with different
 * apiitemkey/type pairs and map the returned BaseFilterEntity array into popup option entities.
 * Each request's callback dismisses the loading indicator in onComplete.
 */
package com.dalvovex.ald.module.search.announce

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.entity.BaseFilterEntity
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.announce.entity.EntitySearchAnnounce
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.FilterListPopup

class SearchAnnouncePresenter(v: SearchAnnounceContract.V) : BasePresenter<SearchAnnounceContract.V>(v),
    SearchAnnounceContract.P {

    /**
     * Holds the rows loaded so far for the current keyword and filters; a fresh search replaces it
     * and a load-more appends to it.
     */
    override var info: MutableList<EntitySearchAnnounce>? = mutableListOf()
    /**
     * Row count reported by the server, kept as text and parsed with toInt only when deciding
     * whether a load-more may append.
     */
    override var total: String? = "0"
    /**
     * The page index starts at 1 and is sent as pageNum, with a fixed page size of 20 per request.
     */
    private var pageNum = 1
    /**
     * Year options from preRequestFilterAllOption, with 不限 inserted first; it stays null until
     * that request returns items.
     */
    private var filter2List: MutableList<String>? = null

    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String
    ) {
        // A load-more keeps pageNum where the last non-empty page left it, so it asks for the
        // following page.
        if (!isLoadMore) {
            pageNum = 1
        }
        val map = paramOf()
        map["keywords"] = keySearch
        // 不限 stands for no publish-time restriction, so an empty value is sent instead of the
        // label itself.
        map["publishTime"] = if (filter1Value == "不限") "" else filter1Value
        map["tradingMarket"] = filter2Value
        map["pageNum"] = pageNum
        map["pageSize"] = 20
        HttpApi.get(
            "/firminfo/v2/listing/ipo-anno/es",
            map,
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    // Prefers total, then falls back to size, then to "0" when result is null or
                    // both fields are missing.
                    total = result?.getString("total") ?: result?.getString("size") ?: "0"
                    val rows = result?.getList("rows", EntitySearchAnnounce::class.java)
                    // Incremented only when rows came back. A fresh search asks for page 1 and
                    // leaves pageNum at 2 for the next load-more.
                    if (!rows.isNullOrEmpty()) {
                        pageNum++
                    }
                    if (isLoadMore) {
                        // Append the next page only while fewer items than the reported total are loaded
                        if ((info?.size ?: 0) < total!!.toInt() && rows != null) {
                            // Worked example with total 45: a fresh search loads 20 and pageNum
                            // becomes 2; a load-more sees 20 < 45 and appends, giving 40; the next
                            // appends the last 5, giving 45; a further load-more sees 45 < 45 is
                            // false and leaves info unchanged. A null info starts a new list.
                            info = (info ?: mutableListOf()).apply { addAll(rows) }
                        }
                    } else {
                        // Replaces the list outright, even with null when the response has no
                        // rows.
                        info = rows
                    }
                    // Runs for every result, including ones that added nothing, so the view is
                    // told about every response.
                    view?.refreshList(isLoadMore)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun preRequestFilterAllOption() {
        HttpApi.get(
            "/firminfo/intellectualpropertys/getlastfiveyearsdate",
            paramOf(),
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    // getList yields null when items is absent, which makes the insert below a
                    // no-op.
                    filter2List = result?.getList("items", String::class.java)
                    filter2List?.add(0, "不限")
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun requestFilterTwoOption() {
        showLoading()
        val param = mutableMapOf<String, String>()
        // This apiitemkey/type pair is the only difference from requestFilterThreeOption, which
        // sends type 1H3.
        param["apiitemkey"] = "custom"
        param["type"] = "1H2"
        HttpApi.postJson(
            "/dataservice/condition/getTableData",
            JSON.toJSONString(param),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // With no body there is nothing to parse, so the message, if present, is shown
                    // as a toast and the view gets no callback.
                    if (result.isNullOrEmpty()) {
                        msg?.run { showToast(this, 0) }
                        return
                    }
                    val data = JSON.parseArray(result, BaseFilterEntity::class.java)
                    if (data.isEmpty() || data.size <= 0) {
                        showToast("暂未获取到筛选条件")
                        return
                    }
                    val option = mutableListOf<FilterListPopup.OptionEntity>()
                    // return@forEachIndexed acts as continue and skips entries whose name is null,
                    // so the view only gets named options, all starting unselected.
                    data.forEachIndexed { _, e ->
                        option.add(
                            FilterListPopup.OptionEntity(
                                e.name ?: return@forEachIndexed,
                                e.code,
                                false
                            )
                        )
                    }
                    view?.onFilterTwoOption(option)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun requestFilterOneOption() {
        showLoading()
        val param = mutableMapOf<String, String>()
        // Fetches the market filter as a two-level tree of groups, each with its child options.
        param["apiitemkey"] = "check_market_listed_company"
        param["type"] = "1H"
        HttpApi.postJson(
            "/dataservice/condition/getTableData",
            JSON.toJSONString(param),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (result.isNullOrEmpty()) {
                        msg?.run { showToast(this, 0) }
                        return
                    }
                    val data = JSON.parseArray(result, BaseFilterEntity::class.java)
                    if (data.isEmpty() || data.size <= 0) {
                        showToast("暂未获取到筛选条件")
                        return
                    }
                    val option = mutableListOf<FilterListMorePopup.ItemTypeEntity>()
                    // Unlike the flat filters, null names become empty strings here instead of
                    // being dropped, and a group with no child list gets an empty option list.
                    data.forEachIndexed { _, e ->
                        val opt = mutableListOf<FilterListMorePopup.OptionEntity>()
                        e.child?.forEachIndexed { _, f ->
                            opt.add(
                                FilterListMorePopup.OptionEntity(
                                    f.name ?: "",
                                    f.code,
                                    false,
                                    false
                                )
                            )
                        }
                        option.add(
                            FilterListMorePopup.ItemTypeEntity(
                                e.name ?: "",
                                opt
                            )
                        )
                    }
                    view?.onFilterOneOption(option)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun requestFilterThreeOption() {
        showLoading()
        val param = mutableMapOf<String, String>()
        param["apiitemkey"] = "custom"
        param["type"] = "1H3"
        HttpApi.postJson(
            "/dataservice/condition/getTableData",
            JSON.toJSONString(param),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (result.isNullOrEmpty()) {
                        msg?.run { showToast(this, 0) }
                        return
                    }
                    val data = JSON.parseArray(result, BaseFilterEntity::class.java)
                    if (data.isEmpty() || data.size <= 0) {
                        showToast("暂未获取到筛选条件")
                        return
                    }
                    val option = mutableListOf<FilterListPopup.OptionEntity>()
                    // Applies the same null-name skipping as requestFilterTwoOption.
                    data.forEachIndexed { _, e ->
                        option.add(
                            FilterListPopup.OptionEntity(
                                e.name ?: return@forEachIndexed,
                                e.code,
                                false
                            )
                        )
                    }
                    view?.onFilterThreeOption(option)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun openPdf(context: BaseActivity, url: String) {
        // Delegates entirely to HttpManager.downloadAndOpen; this method shows no loading
        // indicator and makes no view callback.
        HttpManager.downloadAndOpen(context, url)
    }

    override fun requestSearchHistory(type: Int, moduleId: String) {
        // Falls back to an empty customer number when User has none, so the request is still sent.
        val pwdNumRes = User.customerNumber ?: ""
        val map = paramOf()
        map["customerNumber"] = pwdNumRes
        map["searchType"] = type
        map["moduleId"] = moduleId
        HttpApi.postJson(
            "/operation/searchRecord/query",
            JSON.toJSONString(map),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Returns without notifying the view when the parsed body is null or has no
                    // data list.
                    val list = JSON.parseObject(result)?.getList("data", EntitySearchHistory::class.java) ?: return
                    view?.onSearchHistory(list)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun deleteSearchHistory(type: Int, moduleId: String) {
        // Sends the same three parameters as requestSearchHistory, but to the clear endpoint.
        val pwdNumRes = User.customerNumber ?: ""
        val map = paramOf()
        map["customerNumber"] = pwdNumRes
        map["searchType"] = type
        map["moduleId"] = moduleId
        HttpApi.postJson(
            "/operation/searchRecord/clear",
            JSON.toJSONString(map),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Only code 200 triggers onRefresh; other codes leave the view as it is and
                    // show no message.
                    if (code == 200) {
                        view?.onRefresh()
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

}
