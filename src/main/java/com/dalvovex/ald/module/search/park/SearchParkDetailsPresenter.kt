/*
 * Runs a paged enterprise search filtered by region code and industry, 20 rows per request, and
 * keeps the accumulated rows and the server total for the view to read. doSearch resets to page 1
 * and replaces the list on a fresh search, or appends on load-more, and pageNum is advanced by the
 * response callback, so a load-more should follow a finished fresh search. The two filter-option
 * methods serve options cached in GlobalInfo. When the cache is empty, they start a fetch and
 * listen on a FlowBus key bound to the view's lifecycle, then hand the options over when that
 * event fires.
 */
package com.dalvovex.ald.module.search.park

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.adv.entity.EntityEntItem
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries

/**
 * 园区 - 查询 - 详情
 */
class SearchParkDetailsPresenter(v: SearchParkDetailsContract.V) :
    BasePresenter<SearchParkDetailsContract.V>(v), SearchParkDetailsContract.P {

    /**
     * Starts as an empty list and is replaced by the server list on each fresh search, which can
     * make it null when the response has no items.
     */
    override var info: MutableList<EntityEntItem>? = ArrayList()
    override var total = "0"
    /**
     * One-based page index, kept between calls so load-more continues from the last page fetched.
     */
    private var pageNum = 1

    override fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String) {
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }

        val map = paramOf()
        map["firmname"] = keySearch // 企业名称
        map["areacode"] = filter1Value // 所在地区
        // A filter value of the literal text "null" is sent as an empty string, so no industry
        // filter is applied.
        map["organizationnumber"] = if (filter2Value == "null") "" else filter2Value // 所属行业
        map["pageNum"] = pageNum // 页码
        map["pageSize"] = 20 // 每页请求的数量

        HttpApi.get("/firminfo/lookupwhat/getadvancesearchnew", map, object : JOCallback() {

            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // A missing result or missing total leaves the count at "0".
                total = result?.getString("total") ?: "0"
                val items = result?.getList<EntityEntItem>("items", EntityEntItem::class.java)
                // The page advances on every result with items, even when load-more appends
                // nothing, so the next request asks for the following page.
                if (items != null) pageNum += 1

                if (isLoadMore) {
                    // 只在未加载完全部数据时追加
                    if ((info?.size ?: 0) < total.toInt() && items != null) {
                        info = (info ?: mutableListOf()).apply { addAll(items) }
                    }
                } else {
                    // A fresh search replaces the rows instead of merging them with the old ones.
                    info = items
                }
                // The view is told whether to append or redraw, and this also happens when nothing
                // changed.
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                // Runs for load-more as well, though loading was only shown for a fresh search.
                dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        val info = GlobalInfo.cityOptionsLevel1
        // An empty city cache means options are not loaded yet.
        if (info.isEmpty()) {
            HttpManager.requestCityInfo()
            view?.run {
                // Without a view or lifecycle owner the fetch still runs but nobody listens for
                // its result.
                viewLifecycleOwner?.run {
                    FlowBus.with<EntityCities>("Global.cityInfo").register(this) {
                        val data = GlobalInfo.cityOptionsLevel1
                        view?.onFilterOneOption(data)
                    }
                }
            }
        } else {
            view?.onFilterOneOption(info)
        }
    }

    override fun requestFilterTwoOption() {
        val info = GlobalInfo.industryOptions
        // Unlike the city cache, a missing industry cache is detected by null, not by emptiness.
        if (info == null) {
            HttpManager.requestIndustryInfoOld()
            view?.run {
                viewLifecycleOwner?.run {
                    FlowBus.with<EntityIndustries>("Global.industryInfoOld").register(this) {
                        val data = GlobalInfo.industryOptions
                        // If the event arrives while the cache is still null, the view gets
                        // nothing.
                        data?.let {
                            view?.onFilterTwoOption(it)
                        }
                    }
                }
            }
        } else {
            view?.onFilterTwoOption(info)
        }
    }
}
