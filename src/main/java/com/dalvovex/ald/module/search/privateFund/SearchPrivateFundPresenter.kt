/*
 * Runs paged private-fund searches over HTTP and serves fixed option lists for three filters.
 * doSearch builds the query from the keyword, the filter values and the current page. Its callback
 * stores total, replaces or appends info, advances pageNum and tells the view to refresh, and
 * onComplete hides the loading indicator. A fresh search resets the page to 1, while each
 * load-more reuses the page the previous response advanced to.
 */
package com.dalvovex.ald.module.search.privateFund

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.privateFund.entity.EntityPrivateFund

class SearchPrivateFundPresenter(v: SearchPrivateFundContract.V) : BasePresenter<SearchPrivateFundContract.V>(v),
    SearchPrivateFundContract.P {
    override var info: MutableList<EntityPrivateFund>? = mutableListOf()
    override var total: String? = "0"

    /**
     * 当前加载的数据页码
     */
    private var pageNum = 1

    /**
     * Name/value pairs passed unchanged to both filter one and filter two.
     */
    private val arrDate = listOf(
        "不限" to "",
        "1年内" to "1",
        "1-3年" to "2",
        "3-5年" to "3",
        "5-10年" to "4",
        "10-15年" to "5",
        "15年以上" to "6",
    )

    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        filter3Value: String,
    ) {
        // Only a fresh search shows loading and rewinds to page 1; a load-more keeps the page the
        // last response left.
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        val map = paramOf()
        map.put("manager_name", keySearch)//私募基金管理人基本信息(名称)
        map.put("founded_year", filter1Value)//成立年限
        map.put("registration_date", filter2Value)//登记日期
        map.put("organization_type", filter3Value)//机构类型
        map.put("pageNum", pageNum)
        map.put("pageSize", 20)
        HttpApi.get("/firminfo/financialInstitution/getPrivateFundCompanies", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // With no result, total falls back to "0" and mayBeInfo is null, so a fresh search
                // sets info to null.
                total = result?.getString("total") ?: "0"
                //数据封装等待渲染
                val mayBeInfo: MutableList<EntityPrivateFund>? = result?.getList("items", EntityPrivateFund::class.java)
                // Advanced only when a page of items arrived, so the next load-more asks for the
                // following page.
                if (!mayBeInfo.isNullOrEmpty()) pageNum++
                //当前缓存数量 不能大于服务器返回的总数值
                if (isLoadMore) {
                    // Example: with 20 cached and total 45, the next page is appended; at 40
                    // cached the last 5 make 45, and any further page is dropped because 45 is not
                    // below 45.
                    if ((info?.size ?: 0) < total!!.toInt() && mayBeInfo != null) {
                        //当前缓存数量小于服务器返回的总条数时 就认为本地数据的页码还没有失效 可以继续加载
                        info = (info ?: mutableListOf()).apply { addAll(mayBeInfo) }
                    }
                } else {
                    info = mayBeInfo
                }
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        view?.onFilterOneOption(arrDate)
    }

    override fun requestFilterTwoOption() {
        view?.onFilterTwoOption(arrDate)
    }

    override fun requestFilterThreeOption() {
        view?.onFilterThreeOption(
            listOf(
                "不限" to "",
                "私募证券投资基金管理人" to "1",
                "私募股权、创业投资基金管理人" to "2",
            )
        )
    }
}
