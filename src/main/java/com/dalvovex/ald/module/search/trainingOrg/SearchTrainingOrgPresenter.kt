/*
 * Implements that contract. doSearch fetches 20 organizations per page, filtered by name, location
 * and legal status, then either merges the results into info or replaces it, and tells the view to
 * refresh. requestFilterOneOption serves level-1 cities from GlobalInfo. When none are cached, it
 * asks HttpManager for city info and answers later through a "Global.cityInfo" FlowBus listener.
 * awaitingCityOptions links the request to that later event, and cityListenerOwner keeps a
 * listener from being registered twice on the same lifecycle owner.
 */
package com.dalvovex.ald.module.search.trainingOrg

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.trainingOrg.entity.EntityTrainingOrg
import com.dalvovex.ald.module.select.entity.EntityCities

class SearchTrainingOrgPresenter(v: SearchTrainingOrgContract.V) :
    BasePresenter<SearchTrainingOrgContract.V>(v), SearchTrainingOrgContract.P {
    override var total: String? = "0"

    private var pageNum = 1
    /**
     * Set while a level-1 options request waits for a city-info event; the listener clears it
     * before answering.
     */
    private var awaitingCityOptions = false
    /**
     * Lifecycle owner the listener was last registered with, compared by identity.
     */
    private var cityListenerOwner: Any? = null
    override var info: MutableList<EntityTrainingOrg>? = null

    override fun doSearch(
        isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String
    ) {
        if (!isLoadMore) {
            // Only a fresh search shows loading; onComplete dismisses it for load-more as well.
            showLoading()
            pageNum = 1
        }
        val param = paramOf().also {
            it["organiza_name"] = keySearch
            it["location"] = filter1Value
            it["organiza_legal"] = filter2Value
            it["pageNum"] = pageNum
            it["pageSize"] = 20
        }
        HttpApi.get("/firminfo/specialOrganize/getTrainingInstitutions",param, object : JOCallback() {
            override fun onResult(code: Int, data: JSONObject?, msg: String?) {
                val searchList = data?.getList("items", EntityTrainingOrg::class.java)
                // total stays a string and is parsed with toInt when page results are merged.
                total = data?.getString("total") ?: "0"
                // Advanced only after a result with items, so a failed load-more asks for the
                // same page again.
                if (!searchList.isNullOrEmpty()) pageNum++
                if (isLoadMore) {
                    // For example, 40 held and total "45" appends the page; 45 held drops it.
                    if ((info?.size ?: 0) < total!!.toInt()) {
                        if (searchList != null) {
                            info = (info ?: mutableListOf()).apply { addAll(searchList) }
                        }
                    }
                } else {
                    info = searchList
                }
                // The view refreshes from onResult, so it is not told when no result is delivered.
                view?.refreshList(isLoadMore)

            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        val filter1Options = GlobalInfo.getCityOptionsLevel1()
        //存在至少一级城市
        if (filter1Options.isNotEmpty()) {
            // Cached cities answer synchronously with no request.
            view?.onFilterOneOption(filter1Options)
        } else {
            //检测更新所有城市缓存
            HttpManager.requestCityInfo()
            // The flag is set after the request is started, and the answer arrives through the
            // FlowBus event.
            awaitingCityOptions = true
            //订阅城市列表更新事件
            view?.viewLifecycleOwner?.let {
                // The listener is bound to the view's lifecycle owner, once per owner, and answers
                // only a tap still waiting. It reads the level-1 cities again from GlobalInfo
                // instead of using the event payload. Nothing is registered if there is no lifecycle owner.
                if (it !== cityListenerOwner) {
                    cityListenerOwner = it
                    FlowBus.with<EntityCities>("Global.cityInfo").register(it) { _ ->
                        if (awaitingCityOptions) {
                            awaitingCityOptions = false
                            val cityOptions = GlobalInfo.getCityOptionsLevel1()
                            view?.onFilterOneOption(cityOptions)
                        }
                    }
                }
            }
        }
    }

    override fun requestFilterTwoOption() {

        // Fixed labels are returned directly, without any request.
        view?.onFilterTwoOption(listOf("合法", "整改中", "缺少资质"))
    }
}
