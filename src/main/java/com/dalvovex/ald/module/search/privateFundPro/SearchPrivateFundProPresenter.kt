/*
 * Runs the private fund product search. It sends the keyword and the three filter values as a
 * paged GET request. Each response updates the presenter's stored total and either replaces the
 * stored item list or appends to it, then asks the view to refresh. The three filter option lists
 * are fixed in code, and the empty value in each list's first pair leaves that filter
 * unrestricted.
 */
package com.dalvovex.ald.module.search.privateFundPro

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.privateFundPro.entity.EntitytPrivateFundPro

class SearchPrivateFundProPresenter(v: SearchPrivateFundProContract.V) :
    BasePresenter<SearchPrivateFundProContract.V>(v),
    SearchPrivateFundProContract.P {

    /**
     * Starts empty rather than null, so the first load-more can append without a null check.
     * `setInfo` may still set it to null.
     */
    private var info: MutableList<EntitytPrivateFundPro>? = mutableListOf()
    /**
     * Kept as a string because it is copied directly from the response's `"total"` field.
     */
    private var total: String? = "0"
    /**
     * Next page to request. It is reset to 1 on a fresh search.
     */
    private var pageNum: Int = 1

    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        filter3Value: String
    ) {
        // Only a fresh search shows the loading indicator and restarts paging.
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        val map = paramOf()
        map.put("fund_name", keySearch)
        map.put("fund_type", filter1Value)
        map.put("manage_type", filter2Value)
        map.put("run_status", filter3Value)
        map.put("pageNum", pageNum)
        // With 20 items per page, page 1 covers items 1–20 and page 2 covers items 21–40.
        map.put("pageSize", 20)
        HttpApi.get(
            "/firminfo/financialInstitution/getPrivateFundProducts",
            map,
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    // A missing result or a missing `"total"` field falls back to `"0"`.
                    setTotal(result?.getString("total") ?: "0")
                    val items = result?.getList("items", EntitytPrivateFundPro::class.java)
                    // Advances only when items arrive, so the next load-more
                    // requests the following page.
                    if (items != null) pageNum++
                    getTotal()
                    if (isLoadMore) {
                        // Append only while fewer items are loaded than the reported total
                        if ((info?.size ?: 0) < getTotal()!!.toInt() && items != null) {
                            info = (info ?: mutableListOf()).apply { addAll(items) }
                        }
                    } else {
                        // A fresh search replaces the whole list, and that list is null if the
                        // response had no items.
                        setInfo(items)
                    }
                    view?.refreshList(isLoadMore)
                }

                // Runs after `onResult` for fresh searches and load-more requests alike.
                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    /**
     * The values `"1"` through `"5"` are sent as the `fund_type` parameter.
     */
    override fun requestFilterOneOption() {
        view?.onFilterOneOption(
            listOf(
                Pair("不限", ""),
                Pair("私募证券投资基金", "1"),
                Pair("私募股权投资基金", "2"),
                Pair("创业投资基金", "3"),
                Pair("私募资产配置基金", "4"),
                Pair("其他私募投资基金", "5")
            )
        )
    }

    /**
     * These values go out as the `manage_type` parameter.
     */
    override fun requestFilterTwoOption() {
        view?.onFilterTwoOption(
            listOf(
                Pair("不限", ""),
                Pair("受托管理", "1"),
                Pair("顾问管理", "2"),
                Pair("自我管理", "3")
            )
        )
    }

    /**
     * These values go out as the `run_status` parameter.
     */
    override fun requestFilterThreeOption() {
        view?.onFilterThreeOption(
            listOf(
                Pair("不限", ""),
                Pair("正在运作", "1"),
                Pair("正常清算", "2"),
                Pair("提前清算", "3"),
                Pair("延期清算", "4"),
                Pair("非正常清算", "5"),
                Pair("投顾协议已终止", "6")
            )
        )
    }

    override fun getInfo(): MutableList<EntitytPrivateFundPro>? = info

    override fun getTotal(): String? = total

    override fun setInfo(info: MutableList<EntitytPrivateFundPro>?) {
        this.info = info
    }

    override fun setTotal(total: String?) {
        this.total = total
    }
}
