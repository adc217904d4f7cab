/*
 * Fetches pages of consumption-restriction records for a keyword and province and keeps the
 * combined list, the server total and the page count for the view to read. Each `requestList` call
 * sends the current `pageNum`, then the response handler updates `total`, `countpage` and `info`
 * before `onComplete` hides loading and runs the caller's callback. Province filter options come
 * straight from `GlobalInfo` when loaded. Otherwise they are requested and delivered later through
 * a `FlowBus` listener tied to the view's lifecycle owner.
 */
package com.dalvovex.ald.module.search.limitHigh.fragment

import com.alibaba.fastjson2.JSON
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

class LimitHighEntPresenter(v: LimitHighEntContract.V) :
    BasePresenter<LimitHighEntContract.V>(v), LimitHighEntContract.P {

    override var countpage = 0
    override var nowpage: Int = 0
    override var info: MutableList<EntitySearchLimitHighEnt>? = ArrayList()
    override var total: String? = "0"
    /**
     * Next page to request: reset to 1 for a fresh search and increased only after a non-empty
     * page arrives.
     */
    private var pageNum = 1
    /**
     * Holds the lifecycle owner already registered on the bus, so repeated calls do not add a
     * second listener for the same owner.
     */
    private var cityInfoOwner: Any? = null
    /**
     * Set before fetching city info so that the listener forwards only the first event after a
     * request and ignores later ones.
     */
    private var awaitingCityInfo = false

    override fun requestList(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        callback: () -> Unit,
    ) {
        if (!isLoadMore)
            pageNum = 1
        //请求数据
        val paramOf = paramOf()
        paramOf["keywords"] = keySearch
        paramOf["apiItemKey"] = "entity_consumption_restriction_order"
        paramOf["province"] = filter1Value
        paramOf["type"] = "2"
        paramOf["pageNum"] = pageNum
        paramOf["pageSize"] = 10
        // Records the page being requested, before the response can advance `pageNum`.
        nowpage = pageNum
        HttpApi.get("/riskmonitor/cooperation/getLimitHighConsumption", paramOf,
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    JSON.toJSONString(result)
                    total = (result?.getIntValue("total", 0) ?: 0).toString()
                    val list = result?.getList(
                        "items",
                        EntitySearchLimitHighEnt::class.java
                    )
                    // Advances only when items came back.
                    if (!list.isNullOrEmpty()) pageNum++

                    countpage =
                        if (total?.let { Integer.parseInt(it) % 10 == 0 } == true)
                            // The page count is the total divided by the page size of 10, rounded
                            // up: a total of 30 gives 3, and a total of 25 takes the else branch
                            // and also gives 3.
                            total?.let { Integer.parseInt(it) / 10 } ?: 0
                        else
                            total?.let { Integer.parseInt(it) / 10 + 1 } ?: 0
                    if (isLoadMore) {
                        // Appends only while fewer records are held than the server total, so a
                        // load-more past the end adds nothing.
                        if ((info?.size ?: 0) < Integer.parseInt(total!!) && list != null) {
                            info = (info ?: mutableListOf()).apply { addAll(list) }
                        }
                    } else {
                        // A fresh search replaces the list outright, so `info` becomes null when
                        // the response has no items.
                        info = list
                    }
                }

                // Runs the callback after hiding loading, so the caller reads `info` and the page
                // fields once they have been updated.
                override fun onComplete() {
                    dismissLoading()
                    callback()
                }
            })
    }

    override fun requestFilterOneOption() {
        val cityOptionsLevel3 = GlobalInfo.cityOptionsLevel3
        // A list with one entry or none is treated as not yet loaded.
        if (cityOptionsLevel3.isEmpty() || cityOptionsLevel3.size <= 1) {
            awaitingCityInfo = true
            HttpManager.requestCityInfo()
            view
                ?.viewLifecycleOwner
                ?.let {
                    // Compares identity, so a new lifecycle owner gets its own registration.
                    if (cityInfoOwner !== it) {
                        cityInfoOwner = it
                        FlowBus.with<EntityCities>("Global.cityInfo")
                            .register(it) {
                                if (awaitingCityInfo) {
                                    awaitingCityInfo = false
                                    val cityOptionsLevel = GlobalInfo.cityOptionsLevel3
                                    this@LimitHighEntPresenter.view?.onFilterOneOption(cityOptionsLevel)
                                }
                            }
                    }
                }

        } else {
            // Already-loaded options are delivered synchronously.
            view?.onFilterOneOption(cityOptionsLevel3)
        }
    }
}
