/*
 * Runs a paged court person search for its view and supplies the options for five filters.
 * requestList builds the query from the keyword and filter values, sends it through HttpApi, and
 * stores the returned rows and total in info and total. It then invokes the caller's callback from
 * onComplete, where the view can read them. pageNum is kept between calls, so load-more requests
 * continue from the last page that returned a result. City and industry options are read from
 * GlobalInfo, and a refresh is awaited through FlowBus when those lists are not ready. The third
 * and fourth option lists depend on the module id.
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
import com.dalvovex.ald.module.search.court.entity.EntitySearchCourtPerson
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries

class CourtPersonPresenter(
    v: CourtPersonContract.V,
) : BasePresenter<CourtPersonContract.V>(v), CourtPersonContract.P {
    /**
     * Holds the page number sent with the latest request. It is set before the response arrives,
     * so it can be one behind pageNum once a result has come back.
     */
    override var nowPage: Int = 0
    /**
     * Rows gathered across all pages loaded since the last fresh search.
     */
    override var info: MutableList<EntitySearchCourtPerson>? = mutableListOf()
    /**
     * Server total kept as text, "0" until a response arrives.
     */
    override var total: String? = "0"
    /**
     * Next page to ask for; it starts at 1 so a load-more before any fresh search still asks for
     * page 1.
     */
    private var pageNum: Int = 1

    override fun requestList(
        requestListUrl: String,
        punishType: String,
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        filter5Value: String,
        callback: () -> Unit
    ) {
        if (!isLoadMore) {
            pageNum = 1
        }
        // A fresh search (isLoadMore false) always starts from page 1 with 20 rows per page.
        val param = paramOf()
        param.put("keywords", keySearch)
        param.put("type", "1")
        param.put("punishType", punishType)
        param.put("province", filter1Value)
        param.put("entityIndustry", filter2Value)
        param.put("dateType", filter5Value)
        param.put("pageNum", pageNum)
        param.put("pageSize", 20)
        // For example, a fresh search followed by one load-more sends page 1 and then page 2.
        // nowPage reads 2, while pageNum becomes 3 once the second result arrives.
        nowPage = pageNum
        HttpApi.get(requestListUrl, param, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // A missing result or a missing "total" field both give 0.
                val total = result?.getIntValue("total", 0) ?: 0
                this@CourtPersonPresenter.total = total.toString()
                val list = result?.getList("items", EntitySearchCourtPerson::class.java)
                // Advances after every response that carries a result, even an empty one, so the
                // next load-more asks for the following page; a fresh search resets it to 1 first.
                if (result != null) pageNum++
                if (isLoadMore) {
                    // Appends only while fewer rows are held than the total. With 40 rows held and
                    // a total of 40, any further items are dropped. total was assigned just above,
                    // so the non-null assertion reads that value.
                    if ((info?.size ?: 0) < this@CourtPersonPresenter.total!!.toInt()) {
                        if (null != list) {
                            // Starts a new list if info had been set to null.
                            info = (info ?: mutableListOf()).apply { addAll(list) }
                        }
                    }
                } else {
                    // A fresh search replaces the list outright, so it becomes empty when the
                    // response has no "items".
                    info = list ?: mutableListOf()
                }
            }

            override fun onComplete() {
                // The callback comes from the caller, so the view can refresh from info and total
                // here.
                callback.invoke()
            }
        })
    }

    override fun requestFilterOneOption() {
        val options = GlobalInfo.cityOptionsLevel3
        // A list with one entry or none counts as not ready.
        if (options.isEmpty() || options.size <= 1) {// 选项未就绪时重新请求，并在数据到达后回调
            HttpManager.requestCityInfo()
            view?.viewLifecycleOwner?.run {
                // The listener is tied to the view's lifecycle owner and ignores the event
                // payload, reading GlobalInfo again instead. If the view or its lifecycle owner is
                // null, no listener is registered and the view is not notified.
                FlowBus.with<EntityCities>("Global.cityInfo").register(this) { _ ->
                    val latestOptions = GlobalInfo.cityOptionsLevel3
                    view?.onFilterOneOption(latestOptions)
                }
            }
        } else {
            view?.onFilterOneOption(options)
        }
    }

    override fun requestFilterTwoOption() {
        val options = GlobalInfo.industryOptionsLevel3
        if (options.isEmpty() || options.size <= 1) {// 选项未就绪时重新请求，并在数据到达后回调
            HttpManager.requestIndustryInfoOld()
            view?.viewLifecycleOwner?.run {
                // Same pattern as the city filter, keyed on "Global.industryInfoOld" and reading
                // industryOptionsLevel3 once the event fires.
                FlowBus.with<EntityIndustries>("Global.industryInfoOld").register(this) { _ ->
                    val latestOptions = GlobalInfo.industryOptionsLevel3
                    view?.onFilterTwoOption(latestOptions)
                }
            }
        } else {
            view?.onFilterTwoOption(options)
        }
    }

    override fun requestFilterThreeOption(moduleId: Long?) {
        // Hands the view a list chosen from the module id, with no network call.
        view?.onFilterThreeOption(getFilterThreeOption(moduleId))
    }

    override fun requestFilterFourOption(moduleId: Long?) {
        view?.onFilterFourOption(getFilterFourOption(moduleId))
    }

    /**
     * 选项过滤 - 过滤行业信息，部分模块需要隐藏
     */
    private fun getFilterThreeOption(moduleId: Long?): List<Pair<String, String>> {
        // Only module 11000 gets punishIndustryOptions. Every other id, including null, gets a
        // single pair of empty strings.
        return when (moduleId) {
            12300L -> {
                listOf("" to "")
            }

            12400L -> {
                listOf("" to "")
            }

            12600L -> {
                listOf("" to "")
            }

            11000L -> {
                punishIndustryOptions
            }

            13300L -> {
                listOf("" to "")
            }

            11100L -> {
                listOf("" to "")
            }

            12500L -> {
                listOf("" to "")
            }

            12700L -> {
                listOf("" to "")
            }

            12800L -> {
                listOf("" to "")
            }

            12900L -> {
                listOf("" to "")
            }

            13000L -> {
                listOf("" to "")
            }

            13100L -> {
                listOf("" to "")
            }

            13200L -> {
                listOf("" to "")
            }

            else -> {
                listOf("" to "")
            }
        }
    }

    /**
     * 选项过滤 - 过滤类型信息，部分模块需要隐藏
     */
    private fun getFilterFourOption(moduleId: Long?): List<Pair<String, String>> {
        // Only module 11000 gets punishTypeOptions. Every other id, including null, gets a single
        // pair of empty strings.
        return when (moduleId) {
            12300L -> {
                listOf("" to "")
            }

            12400L -> {
                listOf("" to "")
            }

            12600L -> {
                listOf("" to "")
            }

            11000L -> {
                punishTypeOptions
            }

            13300L -> {
                listOf("" to "")
            }

            11100L -> {
                listOf("" to "")
            }

            12500L -> {
                listOf("" to "")
            }

            12700L -> {
                listOf("" to "")
            }

            12800L -> {
                listOf("" to "")
            }

            12900L -> {
                listOf("" to "")
            }

            13000L -> {
                listOf("" to "")
            }

            13100L -> {
                listOf("" to "")
            }

            13200L -> {
                listOf("" to "")
            }

            else -> {
                listOf("" to "")
            }
        }
    }

    /**
     * 个人处罚信息筛选项-行业
     */
    private val punishIndustryOptions = listOf(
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
        "其他行业" to "11",
    )

    /**
     * 个人处罚信息筛选项-处罚类型
     */
    private val punishTypeOptions = listOf(
        "不限" to "",
        "警告" to "1",
        "罚款" to "2",
        "吊销许可证件" to "3",
        "限制从业" to "4",
        "行政拘留" to "5",
        "其他行政处罚" to "6",
    )
}
