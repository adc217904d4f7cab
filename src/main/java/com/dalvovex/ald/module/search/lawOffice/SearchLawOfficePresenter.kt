/*
 * Runs the law office search against the getlawyersOffice endpoint, twenty rows a page, and
 * provides the two filter option lists. doSearch sends the name keyword, the location and the
 * founding-period code. Its callback then stores total, merges or replaces info, derives countpage
 * and tells the view to refresh. Location options are read from GlobalInfo or, when that list is
 * empty, fetched and delivered through a FlowBus listener bound to the view's lifecycle owner.
 */
package com.dalvovex.ald.module.search.lawOffice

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

class SearchLawOfficePresenter(v: SearchLawOfficeContract.V) :
    BasePresenter<SearchLawOfficeContract.V>(v), SearchLawOfficeContract.P {
    /*
    * remark:
    * 1年内 年份为1
    * 1-5年 为2
    * 5-10年 为3
    * 十年以上 4
    *
    * */
    override var info: MutableList<EntityLawOffice>? =
        mutableListOf()

    override var total: String ="0"

    override var countpage:Int=0

    override var nowpage:Int=0

    private var pageNum = 1
    /**
     * Remembers the owner that already has a city listener, so later calls with that same owner
     * skip registering.
     */
    private var cityInfoOwner: Any? = null

    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String
    ) {
        if (!isLoadMore) {
            pageNum = 1
        }

        val param = paramOf()
        param["firmname"] = keySearch
        param["office_location"] = filter1Value
        param["office_createdate"] = filter2Value
        param["pageNum"] = pageNum
        param["pageSize"] = 20
        // nowpage is the page being requested; pageNum only moves on once a page of items arrives.
        nowpage=pageNum
        HttpApi.get("/firminfo/lookupwhat/getlawyersOffice", param, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                total=result?.getString("total") ?: "0"
                val loadInfo =
                    result?.getList("items", EntityLawOffice::class.java)

                // An empty or missing page leaves pageNum unchanged, so the next load-more asks
                // for the same page again.
                if (!loadInfo.isNullOrEmpty()) pageNum++

                if (isLoadMore) {
                    // Appending stops once info holds as many rows as total reports.
                    if ((info?.size ?: 0) < total.toInt() && null != loadInfo) {
                        info = (info ?: mutableListOf()).apply { addAll(loadInfo) }
                    }
                } else {
                    info = loadInfo
                }

                total?.let {
                    // Twenty rows per page: a total of 45 gives 45/20+1 = 3 pages, while a total
                    // of 40 gives exactly 2.
                    countpage=if ((it.toInt()%20)==0)(it.toInt()/20)else(it.toInt()/20)+1
                }

                // The view is told whether this result was appended or replaced the list.
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()

            }
        })
    }

    override fun requestFilterOneOption() {
        val options = GlobalInfo.cityOptionsLevel1
        // Level-one city options are used here, and only an empty list triggers a request.
        if (options.isEmpty()) {
            HttpManager.requestCityInfo()
            view?.let { v ->
                v.viewLifecycleOwner?.takeIf { it !== cityInfoOwner }?.let { owner ->
                    cityInfoOwner = owner
                    FlowBus.with<EntityCities>("Global.cityInfo").register(owner) {
                        val options1 = GlobalInfo.cityOptionsLevel1
                        view?.onFilterOneOption(options1)
                    }
                }
            }
        } else {
            view?.onFilterOneOption(options)
        }
    }

    override fun requestFilterTwoOption() {
        // The second value of each pair is the period code from the remark above, with "0" for no
        // limit.
        val options =
            listOf(
                Pair("不限", "0"),
                Pair("1年内", "1"),
                Pair("1-5年", "2"),
                Pair("5-10年", "3"),
                Pair("10年以上", "4"),
            )

        view?.onFilterTwoOption(options)
    }
}
