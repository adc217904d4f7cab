/*
 * Runs the law-office search. doSearch sends the keyword, both filter values and a page number,
 * then replaces or extends info and asks the view to refresh. pageNum carries over from one call
 * to the next. The two request methods give the view its filter choices: cached cities for the
 * first filter and a fixed list for the second.
 */
package com.dalvovex.ald.module.search.stockholder.ents

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.lawOffice.entity.EntityLawOffice
import com.dalvovex.ald.module.select.entity.EntityCities

class SearchStockholderEntPresenter(v: SearchStockholderEntContract.V) : BasePresenter<SearchStockholderEntContract.V>(v),
        SearchStockholderEntContract.P {

    private var pageNum = 1
    override var info: MutableList<EntityLawOffice>? = mutableListOf()
    override var total: String = "0"

    override fun doSearch(isLoadMore : Boolean, keySearch: String, filter1Value: String, filter2Value: String) {
        // Only a fresh search shows the loading indicator and restarts paging. A load-more keeps
        // the current page and list.
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }

        val p = paramOf()
        p["office_name"] = keySearch
        p["address"] = filter1Value
        p["office_createdate"] = filter2Value
        p["pageNum"] = pageNum
        p["pageSize"] = 20

        HttpApi.get("/firminfo/specialOrganize/getLawyersOfficeList", p, object : JOCallback() {

            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                total = result?.getString("total") ?:"0"
                val items = result?.getList("items", EntityLawOffice::class.java)
                // Moves on after a response that carries a result, so the next load-more asks for
                // the following page. A load-more appends only while the list is shorter than total.
                if (result != null) pageNum++
                if (isLoadMore){
                    //本来已经有数据了，继续添加。
                    if((info?.size ?: 0) < total.toInt()){
                        if (items != null) {
                            // Example with total 45 and page size 20: the first search gives 20
                            // rows. Load-mores then grow info to 40 and then 45. Any later
                            // load-more appends nothing, because 45 is not below 45.
                            info = (info ?: mutableListOf()).apply { addAll(items) }
                        }
                    }
                }
                else {
                    // A fresh search replaces the list outright, so a missing result or missing
                    // items leave info null.
                    info = items
                }
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        val cityOptions = GlobalInfo.cityOptionsLevel1
        if (cityOptions.isEmpty()) {
            HttpManager.requestCityInfo()
            // When no cities are cached, a city request starts. A handler bound to the view's
            // lifecycle owner reads the cache again once Global.cityInfo is posted.
            view?.viewLifecycleOwner?.let { owner ->
                FlowBus.with<EntityCities>("Global.cityInfo").register(owner) { _ ->
                    val cityOptions = GlobalInfo.cityOptionsLevel1
                    view?.onFilterOneOption(cityOptions)
                }
            }
        } else view?.onFilterOneOption(cityOptions)
    }

    override fun requestFilterTwoOption() {
        view?.onFilterTwoOption(listOf(
            "不限年限" to "0",
            "1年内" to "1",
            "1-3年" to "2",
            "3-5年" to "3",
            "5-10年" to "4",
            "10-15年" to "5",
            "15年以上" to "6",
        ))
    }
}
