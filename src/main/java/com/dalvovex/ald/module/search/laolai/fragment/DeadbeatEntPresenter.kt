/*
 * Loads a paged list of deadbeat enterprises from the server, ten rows per page, and keeps the
 * rows, total and page count for the view. A refresh starts again at page one and replaces the
 * list, while load-more appends the next page. The first filter's province options come from
 * cached city data, or from a "Global.cityInfo" bus event after city info is requested.
 */
package com.dalvovex.ald.module.search.laolai.fragment

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighEnt
import com.dalvovex.ald.module.select.entity.EntityCities

class DeadbeatEntPresenter(v: DeadbeatEntContract.V) :
    BasePresenter<DeadbeatEntContract.V>(v), DeadbeatEntContract.P {
    /**
     * Rows held so far; replaced on refresh and added to on load-more.
     */
    override var info: MutableList<EntitySearchLimitHighEnt>? = ArrayList()
    override var countpage = 0
    override var nowpage = 0
    override var total: String? = "0"
    /**
     * Next page to ask for; starts at 1 and goes up after each handled response.
     */
    private var pageNum = 1
    /**
     * Lifecycle owner the city-info listener was last registered with, so the same owner is not
     * registered twice.
     */
    private var cityInfoOwner: Any? = null

    override fun requestList(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        callback: () -> Unit
    ) {
        if (!isLoadMore) {
            this.pageNum = 1
        }

        val map = paramOf()
        map.put("keywords", keySearch)
        map.put("type", "2")
        map.put("province", filter1Value)
        map.put("pageNum", this.pageNum)
        map.put("pageSize", 10)
        // nowpage holds the page being asked for, set before the response arrives.
        nowpage = this.pageNum


        HttpApi.get("/riskmonitor/cooperation/getDeadBeat", map, object : JOCallback() {
            override fun onResult(
                code: Int,
                result: JSONObject?,
                msg: String?
            ) {
                // A failed load-more brings no result and leaves the page counter and total as
                // they were, so the same page is asked for again.
                if (isLoadMore && result == null) return
                total = result?.getIntValue("total", 0).toString()
                // With no result the null Int becomes the text "null", which is reset here to "0".
                if (total.isNullOrEmpty() || total == "null") total = "0"
                val list = result?.getList("items", EntitySearchLimitHighEnt::class.java)
                // Advances on every response that reaches here, so the next load-more asks for
                // the following page.
                pageNum++
                total
                // Rounds up: a total of 25 gives 25 % 10 = 5, so 25 / 10 + 1 = 3 pages; a total of
                // 30 gives exactly 3.
                countpage = if (total != null && Integer.parseInt(total!!) % 10 == 0) {
                    total?.let { Integer.parseInt(it) / 10 }
                        ?: 0
                } else {
                    total?.let { Integer.parseInt(it) / 10 + 1 } ?: 0
                }
                if (isLoadMore) {
                    // Rows are added only while fewer than total are held.
                    if ((info?.size ?: 0) < Integer.parseInt(total!!)) {
                        if (list != null) {
                            info = (info ?: mutableListOf()).apply { addAll(list) }
                        }
                    }
                } else {
                    // A refresh replaces the list outright, so it is null when the response had no
                    // result.
                    info = list
                }
            }

            override fun onComplete() {
                dismissLoading()
                callback.invoke()
            }
        })
    }

    override fun requestFilterOneOption() {
        val options = GlobalInfo.getCityOptionsLevel3()
        // Cached options are used only when there are at least two.
        if (options.isNotEmpty() && options.size > 1) {
            view?.onFilterOneOption(options)
        } else {
            // Otherwise city info is fetched, and the filter is filled when the "Global.cityInfo"
            // event is posted.
            HttpManager.requestCityInfo()
            view?.viewLifecycleOwner?.takeIf { it !== cityInfoOwner }?.let {
                cityInfoOwner = it
                FlowBus.with<EntityCities>("Global.cityInfo").register(it) {
                    val op = GlobalInfo.getCityOptionsLevel3()
                    view?.onFilterOneOption(op)
                }
            }
        }
    }
}
