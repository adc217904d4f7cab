/*
 * Drives the enterprise tab of a court search. requestList builds a paged query from the keyword
 * and filter values, sends it with HttpApi.get, and stores the rows in info and the count in total
 * for the view to read once the callback runs. A fresh search resets the page to 1 and replaces
 * the list. A load-more appends to info while it holds fewer rows than total. Filters one and two
 * read city and industry options cached in GlobalInfo; when the cache is too small, they fetch
 * them and wait for a FlowBus event. Filters three and four are fixed label-code lists chosen by
 * module id.
 */
package com.dalvovex.ald.module.search.court.fragment

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.court.entity.EntitySearchCourtEnt
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries

class CourtEntPresenter(v: CourtEntContract.V) : BasePresenter<CourtEntContract.V>(v),
    CourtEntContract.P {
    /**
     * Starts as an empty list but becomes null after a fresh search whose response has no result
     * or no items list.
     */
    override var info: MutableList<EntitySearchCourtEnt>? = ArrayList()
    /**
     * Kept as a string; each response overwrites it, and a null result gives "0".
     */
    override var total: String? = "0"
    /**
     * Next page to request. It is reset to 1 on a fresh search and advanced after each response
     * that carries a result.
     */
    private var pageNum = 1

    /**
     * Holds 0 until the first request, then the page number sent with the latest request.
     */
    override var nowPage = 0

    /**
     * Label-to-code pairs whose codes are what a selection yields. Only module 11000 serves them,
     * as filter three.
     */
    private var punishIndustryOptions = listOf(
        "不限" to "",
        "证监会" to "1",
        "金融管理局" to "2",
        "国土资源" to "3",
        "环保" to "4",
        "医药卫生" to "5",
        "交通" to "6",
        "海洋渔业" to "7",
        "公安" to "8",
        "外汇管理" to "9",
        "税务" to "10",
        "其他行业" to "11"
    )

    private var punishTypeOptions = listOf(
        "不限" to "",
        "警告" to "1",
        "罚款" to "2",
        "吊销许可证件" to "3",
        "限制从业" to "4",
        "行政拘留" to "5",
        "其他行政处罚" to "6"
    )

    /**
     * The type parameter is fixed at "2", and filterlevel is sent under the key level. The other
     * arguments pass through unchanged, even when null.
     */
    override fun requestList(requestListUrl: String?, punishType: String?, isLoadMore: Boolean, keySearch: String?, filter1Value: String?, filter2Value: String?, filter5Value: String?, filterlevel: Int, callback: () -> Unit) {
        if (!isLoadMore) {
            pageNum = 1
        }
        val map = paramOf()
        map["keywords"] = keySearch
        map["type"] = "2"
        map["punishType"] = punishType
        map["province"] = filter1Value
        map["entityIndustry"] = filter2Value
        map["dateType"] = filter5Value
        map["pageNum"] = pageNum
        // Pages hold 20 rows, the page size the fragment counts its pages by.
        map["pageSize"] = 20
        map["level"] = filterlevel
        // Set before the response arrives, so it names the page just asked for. For example, the
        // first search sends page 1, and the response then moves pageNum to 2.
        nowPage = pageNum
        HttpApi.get(requestListUrl, map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // A missing total field counts as 0.
                total = (result?.getIntValue("total", 0) ?: 0).toString()
                val list = result?.getList("items", EntitySearchCourtEnt::class.java)
                // Advances on every response that carries a result, including an empty page.
                if (result != null) pageNum++
                if (isLoadMore) {
                    // Appends only while fewer rows are loaded than total. With 40 loaded and a
                    // total of 45, a page of 5 brings the list to 45, and any later page is
                    // dropped because 45 is not below 45.
                    if ((info?.size ?: 0) < total!!.toInt() && list != null) {
                        info = (info ?: mutableListOf()).apply { addAll(list) }
                    }
                } else {
                    info = list
                }
            }

            // The caller's callback runs from onComplete rather than onResult, so info and total
            // are read there.
            override fun onComplete() {
                callback()
            }
        })
    }

    override fun requestFilterOneOption() {
        val options = GlobalInfo.getCityOptionsLevel3()
        // The size check means a cache with a single entry still triggers a fetch. Only two or
        // more entries are shown straight away.
        if (options.isNotEmpty() && options.size > 1) {
            view?.onFilterOneOption(options)
        } else {
            HttpManager.requestCityInfo()
            // The listener is tied to the view's lifecycle owner. If the view or its owner is
            // null, the fetch still runs but nothing delivers the result.
            view?.viewLifecycleOwner?.let { owner ->
                FlowBus.with<EntityCities>("Global.cityInfo").register(owner) {
                    // The cache is read again after the event and passed on without the size
                    // check, so one entry or none can reach the view.
                    val options = GlobalInfo.getCityOptionsLevel3()
                    view?.onFilterOneOption(options)
                }
            }
        }
    }

    override fun requestFilterTwoOption() {
        val options = GlobalInfo.getIndustryOptionsLevel3()
        if (options.isNotEmpty() && options.size > 1) {
            view?.onFilterTwoOption(options)
        } else {
            // This is the same fetch-and-wait path as filter one, using the industry request and
            // the Global.industryInfoOld event.
            HttpManager.requestIndustryInfoOld()
            view?.viewLifecycleOwner?.let { owner ->
                FlowBus.with<EntityIndustries>("Global.industryInfoOld").register(owner) {
                    val options = GlobalInfo.getIndustryOptionsLevel3()
                    view?.onFilterTwoOption(options)
                }
            }
        }
    }

    override fun requestFilterThreeOption(moduleId: Long?) {
        view?.onFilterThreeOption(getFilterThreeOption(moduleId))
    }

    override fun requestFilterFourOption(moduleId: Long?) {
        view?.onFilterFourOption(getFilterFourOption(moduleId))
    }

    /**
     * Only 11000 returns punishIndustryOptions. Every other id, including null, falls to a single
     * pair of empty strings, so the listed cases return the same value as else.
     */
    private fun getFilterThreeOption(moduleId: Long?): List<Pair<String, String>> {
        return when (moduleId) {
            12300L -> {
                listOf(
                    "" to ""
                )
            }

            12400L -> {
                listOf(
                    "" to ""
                )
            }

            12600L -> {
                listOf(
                    "" to ""
                )
            }

            11000L -> {
                punishIndustryOptions
            }

            13300L -> {
                listOf(
                    "" to ""
                )
            }

            11100L -> {
                listOf(
                    "" to ""
                )
            }

            12500L -> {
                listOf(
                    "" to ""
                )
            }

            12700L -> {
                listOf(
                    "" to ""
                )
            }

            12800L -> {
                listOf(
                    "" to ""
                )
            }

            12900L -> {
                listOf(
                    "" to ""
                )
            }

            13000L -> {
                listOf(
                    "" to ""
                )
            }

            13100L -> {
                listOf(
                    "" to ""
                )
            }

            13200L -> {
                listOf(
                    "" to ""
                )
            }

            else -> {
                listOf(
                    "" to ""
                )
            }
        }
    }

    /**
     * Same mapping as filter three: only 11000 returns punishTypeOptions, and everything else gets
     * one blank pair.
     */
    private fun getFilterFourOption(moduleId: Long?): List<Pair<String, String>> {
        return when (moduleId) {
            12300L -> {
                listOf(
                    "" to ""
                )
            }

            12400L -> {
                listOf(
                    "" to ""
                )
            }

            12600L -> {
                listOf(
                    "" to ""
                )
            }

            11000L -> {
                punishTypeOptions
            }

            13300L -> {
                listOf(
                    "" to ""
                )
            }

            11100L -> {
                listOf(
                    "" to ""
                )
            }

            12500L -> {
                listOf(
                    "" to ""
                )
            }

            12700L -> {
                listOf(
                    "" to ""
                )
            }

            12800L -> {
                listOf(
                    "" to ""
                )
            }

            12900L -> {
                listOf(
                    "" to ""
                )
            }

            13000L -> {
                listOf(
                    "" to ""
                )
            }

            13100L -> {
                listOf(
                    "" to ""
                )
            }

            13200L -> {
                listOf(
                    "" to ""
                )
            }

            else -> {
                listOf(
                    "" to ""
                )
            }
        }
    }
}
