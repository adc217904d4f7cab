/*
 * Loads a paged list of entries from the "/riskmonitor/cooperation/getLimitHighConsumption"
 * endpoint, filtered by a keyword and a province, ten per page. It also supplies province options
 * to the view. The private pageNum links calls: a fresh request resets it to 1, and each response
 * that has items advances it for the next load-more. A response updates total, countpage and info.
 * The view's callback runs from onComplete, which is when it can read those values. Province
 * options come from GlobalInfo when at least two are cached; otherwise the presenter waits for a
 * city-info event on FlowBus.
 */
package com.dalvovex.ald.module.search.limitHigh.fragment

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
import com.dalvovex.ald.widget.OptionLinkagePopup

class LimitHighPersonPresenter(
    v: LimitHighPersonContract.V
) : BasePresenter<LimitHighPersonContract.V>(v), LimitHighPersonContract.P {
    /*当前页面*/
    override var nowpage: Int =0
        /**
         * The page number last sent, set while the request is built, so it holds even when the
         * response fails.
         */
        get
    /*当前条目总数*/
    override var total  = "0"
        get
    /*当前页面总数量*/
    override var countpage : Int = 0
        /**
         * Ceiling of total divided by 10, the page size sent in each request.
         */
        get
    //页数
    private var pageNum = 1
    /**
     * The lifecycle owner already registered for city-info events, so repeated calls with the same
     * owner do not register twice.
     */
    private var cityInfoOwner: Any? = null

    override var info: MutableList<EntitySearchLimitHighPerson>?  = mutableListOf()
        /**
         * @desc：获取数据
         * @param isLoadMore 是否加载更多
         */


    override fun requestList(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        callback: () -> Unit
    ) {
        // A load-more keeps the pageNum left by the last response that had items.
        if (!isLoadMore) {
            pageNum = 1
        }

        HttpApi.get("/riskmonitor/cooperation/getLimitHighConsumption", paramOf().apply {
            put(
                "keywords", keySearch
            )
            put(
                "apiItemKey", "entity_consumption_restriction_order"
            )
            put("province", filter1Value)
            put("type", "1")
            put("pageNum", pageNum)
            put("pageSize", 10)
            nowpage =pageNum

        }

            , object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    // A missing result or field gives "0". It feeds countpage: total 25 gives
                    // 25/10+1 = 3 pages, and total 30 gives exactly 3.
                    total =(result?.getIntValue("total", 0) ?: 0).toString()
                    // Null when the result is missing or has no "items" list.
                    val datas = result?.getList("items", EntitySearchLimitHighPerson::class.java)


                    // pageNum advances after each result with items, so the next load-more asks
                    // for the following page.
                    if (!datas.isNullOrEmpty()) pageNum++
                    countpage = if ((total.toInt()) % 10 ==0) (total.toInt()) / 10 else ((total.toInt()) / 10 + 1)

                    if (isLoadMore) info!!.let {
                        // Appends only while fewer rows are held than total: 20 held of 25
                        // appends, 25 held of 25 ignores the page.
                        if (it.size < total.toInt() && datas != null) {
                            it.addAll(datas)
                        }
                    }
                    else {
                        // A fresh search replaces the list, which becomes empty when the result has
                        // no "items".
                        info = datas ?: mutableListOf()}


                }

                // dismissLoading runs before the caller's callback.
                override fun onComplete() {
                    dismissLoading()
                    callback()
                }


            })

    }

    /**
     * @desc：请求省份
     */
    override fun requestFilterOneOption() {
        val options = GlobalInfo.cityOptionsLevel3
        // Fewer than two cached entries counts as not loaded, so the city info is requested again.
        if (options.isEmpty() || options.size < 2) {
            HttpManager.requestCityInfo()
            // A null view registers nothing. A new lifecycle owner, such as a recreated view,
            // registers again.
            getView()?.viewLifecycleOwner?.takeIf { it !== cityInfoOwner }?.let { life ->
                cityInfoOwner = life
                FlowBus.with<EntityCities>("Global.cityInfo").register(life) {
                    // Rereads the global cache instead of using the event payload.
                    getView()?.onFilterOneOption(GlobalInfo.cityOptionsLevel3)
                }
            }
        } else {
            getView()?.onFilterOneOption(options)
        }
    }

}
