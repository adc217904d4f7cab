/*
 * Loads a paged list of persons from the getDeadBeat endpoint and supplies province options for
 * the first filter. requestList keeps a page counter across calls, resets it on a fresh search,
 * and fills info, total and countpage for the view to read once the callback runs. Province
 * options come from GlobalInfo when already cached; otherwise a city request is sent and the view
 * is fed when the FlowBus event arrives.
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
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighPerson
import com.dalvovex.ald.module.select.entity.EntityCities

class DeadbeatPersonPresenter (v:DeadbeatPersonContract.V):
    BasePresenter<DeadbeatPersonContract.V>(v),DeadbeatPersonContract.P{

    private var pageNum = 1
    /**
     * Last lifecycle owner a city listener was registered with, so repeated calls with that same
     * owner do not register a second listener.
     */
    private var cityInfoOwner: Any? = null

    override var countpage: Int = 0

    override var nowpage= 0

    override var info: MutableList<EntitySearchLimitHighPerson>? =
        mutableListOf()

    override var total: String ="0"

    override fun requestList(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        callback: () -> Unit
    ) {
        if (!isLoadMore) {
            pageNum = 1
        }

        val param = paramOf()
        param["keywords"] = keySearch
        param["type"] = "1"
        param["province"] = filter1Value

        param["pageNum"] = pageNum
        param["pageSize"] = 10
        // nowpage records the page being asked for before pageNum moves on in the callback.
        nowpage=pageNum

        HttpApi.get("/riskmonitor/cooperation/getDeadBeat", param, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // A load-more without a result keeps the page and total, so the same page is asked
                // for again.
                if (isLoadMore && result == null) return
                total=(result?.getIntValue("total",0) ?: 0).toString()


                val loadInfo =
                    result?.getList("items", EntitySearchLimitHighPerson::class.java)

                pageNum++

                total?.let {
                    // Ten items per page: a total of 25 gives 25/10+1 = 3 pages, while a total of
                    // 20 gives exactly 2.
                    countpage=if ( it.toInt()%10==0)(it.toInt()/10)else(it.toInt()/10)+1
                }
                if (isLoadMore) {
                    // Items are appended only while fewer are held than the reported total and the
                    // response carried a list.
                    if ((info?.size ?: 0) < total.toInt() && null != loadInfo) {
                        info = (info ?: mutableListOf()).apply { addAll(loadInfo) }
                    }
                } else {
                    // A fresh search replaces the whole list, which leaves it null when the
                    // response had no items list.
                    info = loadInfo
                }

            }

            override fun onComplete() {
                dismissLoading()
                // The caller's callback runs after loading is dismissed, so it can read the fields
                // set in onResult.
                callback.invoke()
            }
        })
    }

    override fun requestFilterOneOption() {
        val options = GlobalInfo.cityOptionsLevel3
        // A list with one entry or none is treated as not loaded yet.
        if (options.isEmpty() || options.size <= 1) {
            HttpManager.requestCityInfo()
            view?.let { v ->
                v.viewLifecycleOwner?.takeIf { it !== cityInfoOwner }?.let { owner ->
                    cityInfoOwner = owner
                    FlowBus.with<EntityCities>("Global.cityInfo").register(owner) {
                        val options1 = GlobalInfo.cityOptionsLevel3
                        view?.onFilterOneOption(options1)
                    }
                }
            }
        } else {
            view?.onFilterOneOption(options)
        }
    }


}
