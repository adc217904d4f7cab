/*
 * Fetches pages of lawsuit search results for units (type "2") and keeps the paging state and
 * accumulated items that the view reads once its callback fires. It also supplies region options
 * for the first filter. requestList sends the keyword, province and page number, then updates
 * total, countpage and info from the response. requestFilterOneOption uses cached city options
 * when they are present, or else asks HttpManager to reload them and waits for the
 * "Global.cityInfo" bus event.
 */
package com.dalvovex.ald.module.search.lawsuit.fragment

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

class LawsuitEntPresenter(v:LawsuitEntContract.V):BasePresenter<LawsuitEntContract.V>(v),LawsuitEntContract.P{
    override var nowpage=0
    override var countpage=0
    override var total: String? = "0"
    override var info:MutableList<EntitySearchLimitHighEnt>? = mutableListOf()
    private var pageNum= 1
    /**
     * Remembers which lifecycle owner is already registered on the city-info bus, so repeated
     * filter taps on the same view don't add duplicate listeners, while a recreated view registers
     * again.
     */
    private var cityInfoOwner: Any? = null

    override fun requestList(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        callback: () -> Unit
    ) {
        // A fresh search or refresh restarts at page 1, and load-more keeps the page that the
        // previous response advanced.
        if (!isLoadMore) pageNum = 1
        var map = paramOf()
        map["keywords"] = keySearch
        map["apiItemKey"] = "entity_lawsuit"
        map["type"] = "2"//type（单位 type = 2）
        map["province"] = filter1Value
        map["pageNum"] = pageNum
        map["pageSize"] = 10

        // Records the page being requested. After a response with items, pageNum is one ahead of it.
        nowpage = pageNum


        HttpApi.get("/riskmonitor/cooperation/getLawsuit", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // A null result gives total "0".
                total = (result?.getIntValue("total") ?: 0).toString()
                var list: MutableList<EntitySearchLimitHighEnt>? =
                    result?.getList("items", EntitySearchLimitHighEnt::class.java);
                // Advanced once per response with items so the next load-more asks for the following
                // page. Page count rounds up at 10 per page, so total 25 gives 3 and total 20 gives 2.
                if (!list.isNullOrEmpty()) pageNum++

                // 总页数按每页 10 条计算
                countpage =
                    if ((total?.toInt()!! % 10) != 0) total
                        ?.toInt()!! / 10 + 1 else total?.toInt()!! / 10

                // Load-more appends only while fewer items are held than total, so 20 held of 25
                // appends the next page and 25 of 25 leaves info unchanged. A refresh replaces
                // info outright, possibly with null.
                if (isLoadMore) {
                    if ((info?.size ?: 0) < total!!.toInt() && list != null) {
                        info = (info ?: mutableListOf()).apply { addAll(list) }
                    }
                } else {
                    info = list
                }

            }

            // The caller's callback runs from onComplete, and that is where the view reads total
            // and info.
            override fun onComplete() {
                callback()
            }
        })

    }


    override fun requestFilterOneOption() {
        var options = GlobalInfo.getCityOptionsLevel3()
        // A list with only one option counts as not loaded and triggers a reload.
        if (options.isNotEmpty() && options.size > 1) {
            view?.onFilterOneOption(options) // 有接口数据

        } else {
            // 重新请求接口数据
            HttpManager.requestCityInfo()
            view?.viewLifecycleOwner?.let {
                if (it !== cityInfoOwner) {
                    cityInfoOwner = it
                    FlowBus.with<EntityCities>("Global.cityInfo")
                        .register(it) {
                            val options = GlobalInfo.getCityOptionsLevel3()
                            view?.onFilterOneOption(options)
                        }
                }
            }
        }
    }
}
