/*
 * Supplies filter options and runs paged searches for the accounting firm screen, holding result
 * rows in info and the server count in total. Region options come from a global cache; when it is
 * empty, they are fetched and then delivered through a FlowBus event. doSearch restarts at page 1
 * for a new search or appends a page on load-more, then asks the view to redraw.
 */
package com.dalvovex.ald.module.search.accountingFirm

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

class SearchAccountingFirmPresenter(v: SearchAccountingFirmContract.V)
    : BasePresenter<SearchAccountingFirmContract.V>(v), SearchAccountingFirmContract.P {

    override var info: MutableList<EntityTrainingOrg>? = null
    override var total: String? = "0"
    /**
     * Page sent with the next request, starting at 1.
     */
    private var pageNum = 1

    /**
     * 地区筛选
     */
    override fun requestFilterOneOption() {
        val options = GlobalInfo.cityOptionsLevel1

        if (options.isEmpty()) {
            HttpManager.requestCityInfo()

            // Without a lifecycle owner no listener is registered; the listener re-reads the
            // refreshed global cache instead of using the event payload.
            view?.viewLifecycleOwner?.also {
                FlowBus.with<EntityCities>("Global.cityInfo").register(it) { _ ->
                    view?.onFilterOneOption(GlobalInfo.cityOptionsLevel1)
                }
            }
        } else {
            view?.onFilterOneOption(options)
        }
    }

    /**
     * 合法状况筛选
     */
    override fun requestFilterTwoOption() {
        view?.onFilterTwoOption(listOf("合法", "整改中", "缺少资质"))
    }

    /**
     * 搜索
     */
    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
    ) {
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }

        val params = paramOf()
        params["organiza_name"] = keySearch
        params["location"] = filter1Value
        params["organiza_legal"] = filter2Value
        params["pageNum"] = pageNum
        params["pageSize"] = 20

        HttpApi.get("/firminfo/specialOrganize/getTrainingInstitutions",
            params,
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    val list = result?.getList("items", EntityTrainingOrg::class.java)

                    // Falls back to "0" when the response or its total is missing, so the non-null
                    // assertion below holds.
                    total = result?.getString("total") ?: "0"
                    // Advances after every response that carries items, so the next load-more asks
                    // for the following page. With pageSize 20, page 3 covers items 41 to 60.
                    if (list != null) pageNum++
                    if (isLoadMore) {
                        // Appends only while fewer rows are held than total; for example, with
                        // total 45 and 40 held, the next page is added, but once 45 are held,
                        // later pages are dropped.
                        if ((info?.size ?: 0) < total!!.toInt() && list != null) {
                            info?.addAll(list)
                        }
                    } else {
                        // A new search replaces the list outright, so info becomes null when the
                        // response carries no items.
                        info = list
                    }

                    view?.refreshList(isLoadMore)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }
}
