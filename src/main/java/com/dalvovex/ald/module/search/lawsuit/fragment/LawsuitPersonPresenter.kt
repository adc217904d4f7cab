/*
 * Fetches one page of lawsuit search results for a keyword and province, and keeps the list,
 * total, page count and current page in presenter fields that the view reads once the callback
 * passed to requestList has run. A fresh search restarts at page one and replaces the list, while
 * a load-more appends the new items for as long as the list is shorter than the total. The
 * presenter also supplies province options from the global city list. When fewer than two of those
 * options are cached, it requests city info and waits on a FlowBus event.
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
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighPerson
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.widget.OptionLinkagePopup.OptionEntity

class LawsuitPersonPresenter(v: LawsuitPersonContract.V) : BasePresenter<LawsuitPersonContract.V>(v), LawsuitPersonContract.P {
    override var info: MutableList<EntitySearchLimitHighPerson>? = mutableListOf()
    override var total: String? = "0"
    override var countpage: Int = 0//总页数
    override var nowpage: Int = 0 //当前页数
    private var pageNum = 1
    /**
     * Remembers the lifecycle owner already registered for the city-info event, so repeated option
     * requests from the same owner register only once.
     */
    private var cityInfoOwner: Any? = null

    /**
     * 根据条件搜索
     */
    override fun requestList(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        callback: () -> Unit
    ) {
        if (!isLoadMore) pageNum = 1
        val map = paramOf()
        map["keywords"] = keySearch
        map["apiItemKey"] = "entity_lawsuit"
        map["type"] = "1"
        map["province"] = filter1Value
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        // nowpage records the page being requested and is set before any response arrives.
        nowpage = pageNum
        HttpApi.get("/riskmonitor/cooperation/getLawsuit", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // A null result gives total "0", which then makes countpage 0.
                total = (result?.getIntValue("total") ?: 0).toString()
                val infoList = result?.getList("items", EntitySearchLimitHighPerson::class.java)
                // pageNum advances only when a result with items arrives, so a load-more after a
                // call without one asks for the same page again. countpage rounds total up in steps
                // of 10: 45 gives 5 and 40 gives 4.
                if (!infoList.isNullOrEmpty()) pageNum++
                countpage = if (total != null && total!!.toInt() % 10 == 0) total!!.toInt() / 10 else total?.toInt()?.div(10)?.plus(1) ?: 0
                if (isLoadMore) {
                    // Pages stop being appended once the list holds total items: with total 45 and
                    // 45 already held, a further page is dropped.
                    if ((info?.size ?: 0) < total!!.toInt() && infoList != null) {
                        info = (info ?: mutableListOf()).apply { addAll(infoList) }
                    }
                } else {
                    // A fresh search replaces the list with whatever came back, which is null if
                    // the response had no items list.
                    info = infoList
                }
            }

            // The view hears about a search only through the caller's callback here, because this
            // presenter never calls the view after a search.
            override fun onComplete() {
                callback()
            }
        })
    }

    override fun requestFilterOneOption() {
        val options: List<OptionEntity> = GlobalInfo.cityOptionsLevel3
        // Zero or one cached options counts as not loaded, so a city request is started and the
        // options reach the view later from the event.
        if (options.isEmpty() || options.size <= 1) {
            HttpManager.requestCityInfo()
            view?.viewLifecycleOwner?.let {
                if (it !== cityInfoOwner) {
                    cityInfoOwner = it
                    FlowBus.with<EntityCities>("Global.cityInfo")
                        .register(it) {
                            view?.onFilterOneOption(GlobalInfo.cityOptionsLevel3)
                        }
                }
            }
            // If the view has no lifecycle owner, nothing is registered and the view gets no
            // options from this call.
            return
        }
        view?.onFilterOneOption(options)
    }
}
