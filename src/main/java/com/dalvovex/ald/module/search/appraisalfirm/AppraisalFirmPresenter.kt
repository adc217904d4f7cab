/*
 * Runs paged firm searches against one HTTP endpoint and supplies filter options to the view.
 * doSearch sends the keyword and both filter values, then updates info, total and pageNum from
 * each response before the view redraws. The first filter comes from a shared city cache that is
 * loaded on demand, and the second is a fixed list.
 */
package com.dalvovex.ald.module.search.appraisalfirm

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.appraisalfirm.entity.EntityAppraisalFirm
import com.dalvovex.ald.module.select.entity.EntityCities

class AppraisalFirmPresenter(v: AppraisalFirmContract.V) :
    BasePresenter<AppraisalFirmContract.V>(v), AppraisalFirmContract.P {
    override var info: MutableList<EntityAppraisalFirm>? = null
    /**
     * Page to request next; a fresh search resets it to 1.
     */
    private var pageNum = 1
    override var total: String? = "0"

    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String
    ) {
        // A fresh search shows the loading indicator and restarts paging, while load-more keeps
        // the current page.
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        val map = paramOf().apply {
            put("organiza_name", keySearch)
            put("location", filter1Value)
            put("organiza_legal", filter2Value)
            put("pageNum", pageNum)
            put("pageSize", 20)
        }
        HttpApi.get("/firminfo/specialOrganize/getTrainingInstitutions", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                val list = result?.getList("items", EntityAppraisalFirm::class.java)
                // A missing result or total field leaves total as "0".
                total = result?.getString("total") ?: "0"
                // Advances after each response that carries a result, so the next load-more asks
                // for the following page of 20.
                if (result != null) pageNum++
                total
                if (isLoadMore) {
                    // Appends only while fewer rows are held than the server total. For example,
                    // 40 held of 45 appends the page, but 60 held of 45 drops it; a null info
                    // stays null.
                    if ((info?.size ?: 0) < total!!.toInt()) {
                        if (list != null) {
                            info?.addAll(list)
                        }
                    }
                } else {
                    // A fresh search replaces the list outright, with null if the response had no
                    // items.
                    info = list
                }
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()
            }

        })
    }

    override fun requestFilterOneOption() {
        GlobalInfo.cityOptionsLevel1.also {
            // When the city cache is empty, request it and, if the view has a lifecycle owner,
            // reread the cache when the Global.cityInfo event fires.
            if (it.isEmpty()) {
                HttpManager.requestCityInfo()
                view?.viewLifecycleOwner?.also { owner ->
                    FlowBus.with<EntityCities>("Global.cityInfo").register(owner) {
                        view?.onFilterOneOption(GlobalInfo.cityOptionsLevel1)
                    }
                }
            } else {
                view?.onFilterOneOption(it)
            }
        }
    }

    override fun requestFilterTwoOption() {
        // Fixed list of three options, given to the view without a request.
        view?.onFilterTwoOption(listOf("合法", "整改中", "缺少资质"))
    }
}
