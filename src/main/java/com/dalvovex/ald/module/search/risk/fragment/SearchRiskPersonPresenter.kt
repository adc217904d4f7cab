/*
 * Drives a paged risk-entity search with region and industry filters, and toggles following an
 * entity. requestList builds the query from the keyword, the filters and the private page counter,
 * then fills info and total before calling back, so the view reads those fields in its callback.
 * The filter options come from cached lists in GlobalInfo. When a cached list looks unloaded, the
 * presenter starts the global request and waits for its FlowBus event before handing the options
 * to the view.
 */
package com.dalvovex.ald.module.search.risk.fragment

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskEnt
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries

class SearchRiskPersonPresenter(v: SearchRiskPersonContract.V) : BasePresenter<SearchRiskPersonContract.V>(v),
    SearchRiskPersonContract.P {

    override var info: MutableList<EntitySearchRiskEnt>? = arrayListOf()
    override var total: String? = null
    override var nowPage: Int = 0
    /**
     * This is the next page to request. It starts at 1, is reset to 1 on a fresh search, and moves
     * on only after a non-empty response is parsed.
     */
    private var pageNum = 1

    override fun requestList(
        isLoadMore: Boolean, type: Int,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        filterLevel: Int,
        callback: () -> Unit
    ) {
        if (!isLoadMore) pageNum = 1
        val params = paramOf()
        params["keywords"] = keySearch
        params["region"] = filter1Value
        params["industryType"] = filter2Value
        params["pageNum"] = pageNum
        params["pageSize"] = 20
        params["type"] = type.toString()
        // nowPage records the page this request asks for, because pageNum is advanced once the
        // response arrives.
        nowPage = pageNum
        HttpApi.get("/entity/risk/getRiskData", params, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                if (!result.isNullOrEmpty()) {
                    val data = JSON.parseObject(result)
                    // On an empty object the method returns before incrementing pageNum, so the
                    // next load-more asks for the same page again.
                    if (data.isNullOrEmpty()) return
                    pageNum++
                    val lists =
                        JSON.parseArray(
                            JSON.toJSONString(data["items"]),
                            EntitySearchRiskEnt::class.java
                        )
                    // total is read again from the raw result, and defaults to 0 when the field is
                    // missing.
                    total = JSON.parseObject(result).getIntValue("total", 0).toString()
                    if (isLoadMore) {
                        // Pages are appended only while fewer items are loaded than total. For
                        // example, with total 45 and 40 items held, the next page adds 5 to make
                        // 45, and any later page is dropped, although pageNum still increments.
                        if ((info?.size ?: 0) < total!!.toInt()) {
                            if (lists != null) {
                                // If info is null it is rebuilt from an empty list before the page
                                // is added.
                                info = (info ?: mutableListOf()).apply { addAll(lists) }
                            }
                        }
                    } else {
                        // A fresh search replaces the whole list with this page.
                        info = lists
                    }
                }
            }

            override fun onComplete() {
                callback()
            }
        })
    }

    /**
     * A cached region list with one entry or fewer counts as not loaded. In that case the city
     * request is started and a listener is registered on "Global.cityInfo" under the view's
     * lifecycle owner to deliver the options when they arrive. If the view has no lifecycle owner,
     * the request still runs but the view is never given the options.
     */
    override fun requestFilterOneOption() {//地区
        val cities = GlobalInfo.cityOptionsLevel3
        if (cities.isEmpty() || cities.size <= 1) {
            // 城市
            HttpManager.requestCityInfo()
            getView()?.getViewLifecycleOwner()
                ?.let {
                    FlowBus.with<EntityCities>("Global.cityInfo")
                        .register(it) {
                            val cities = GlobalInfo.cityOptionsLevel3
                            getView()?.onFilterOneOption(cities)
                        }
                }
        } else {
            getView()?.onFilterOneOption(cities)
        }
    }

    /**
     * This mirrors requestFilterTwoOption's region logic for industries, using the older industry
     * request and the "Global.industryInfoOld" event.
     */
    override fun requestFilterTwoOption() {//行业
        val industries = GlobalInfo.industryOptionsLevel3
        if (industries.isEmpty() || industries.size <= 1) {
            HttpManager.requestIndustryInfoOld()
            getView()?.getViewLifecycleOwner()
                ?.let {
                    FlowBus.with<EntityIndustries>("Global.industryInfoOld")
                        .register(it) {
                            val industries = GlobalInfo.industryOptionsLevel3
                            getView()?.onFilterTwoOption(industries)
                        }
                }
        } else {
            getView()?.onFilterTwoOption(industries)
        }
    }

    /**
     * A single request toggles the follow state of the entity for the given target type. Loading
     * is shown first and dismissed in onComplete. callBack runs only on a 200; otherwise any
     * server message is toasted.
     */
    override fun addcancelOneFollow(customerid: Long, type: Int, callBack: () -> Unit) {
        val params = paramOf()
        params["entityId"] = customerid
        params["followTargetType"] = type
        showLoading()
        HttpApi.postJson(
            "/operation/follow/add-or-cancel",
            JSON.toJSONString(params),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        callBack()
                    } else if (msg != null) {
                        showToast(msg)
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }
}
