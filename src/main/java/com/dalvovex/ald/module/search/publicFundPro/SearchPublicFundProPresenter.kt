/*
 * Drives the fund product search. doSearch sends the keyword and three filter codes with paging,
 * and each reply updates the shared total, pageNum and info before the view redraws.
 * preRequestFilterAllOption loads the filter options by fetching base data kinds 1, 2 and 3,
 * caching each list with a leading catch-all entry. The requestFilter methods only read those
 * caches, so each must run after its fetch has returned.
 */
package com.dalvovex.ald.module.search.publicFundPro

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter1
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter2
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter3
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityPublicFundPro

class SearchPublicFundProPresenter(v: SearchPublicFundProContract.V) : BasePresenter<SearchPublicFundProContract.V>(v),
    SearchPublicFundProContract.P {
    /**
     * These caches are filled by preRequestFilterAllOption; each stays null until its reply
     * arrives, or if that reply has no items list.
     */
    private var filter1List: MutableList<EntityFilter1>? = null
    private var filter2List: MutableList<EntityFilter2>? = null
    private var filter3List: MutableList<EntityFilter3>? = null
    override var info: MutableList<EntityPublicFundPro>? = mutableListOf()
    override var total = "0"
    private var pageNum = 1
    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        filter3Value: String
    ) {
        // Only a fresh search shows the loading indicator and resets paging; load-more reuses the
        // page advanced by the previous reply.
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        // The three filter values go out as the fund type, risk level and fund state parameters,
        // with the keyword sent as the fund name and a page size of 20.
        val map = paramOf()
        map["fund_name"] = keySearch
        map["fund_type"] = filter1Value
        map["risk_level"] = filter2Value
        map["fund_state"] = filter3Value
        map["pageNum"] = pageNum
        map["pageSize"] = 20

        HttpApi.get("/firminfo/financialInstitution/getPublicFundProducts",map,object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                total = result?.getString("total")?:"0"
                val list = result?.getList("items", EntityPublicFundPro::class.java)
                // Advanced after every response with items, so the next load-more asks for the
                // following page.
                if (list != null) pageNum ++
                val loadMore = isLoadMore
                if (loadMore) {
                    // Appends only while fewer rows are held than total parsed as an Int. With 20
                    // rows held and total 25, a page of 5 brings the list to 25, and later pages
                    // are ignored.
                    if ((info?.size ?: 0) < total.toInt() && list != null) info = (info ?: mutableListOf()).apply { addAll(list) }
                } else {
                    // A fresh search replaces the list outright, so info is null when the reply
                    // has no items list.
                    info = list
                }
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    /**
     * The three fetches run independently and may finish in any order; each one writes only its
     * own cache.
     */
    override fun preRequestFilterAllOption() {
        val map = paramOf()
        map["ui_type"] = "1"
        HttpApi.get("/firminfo/financialInstitution/getFundBaseData",map,object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                filter1List = result?.getList("items", EntityFilter1::class.java)

                val e = EntityFilter1().apply {
                    ui_value = "不限"
                    ui_detail_type = ""
                }
                // Puts the catch-all option, with an empty detail type, first in the list; when
                // the reply had no list, the insert is skipped and the cache stays null.
                filter1List?.add(0, e)
            }

            // Each of the three fetches clears the loading indicator when it completes.
            override fun onComplete() {
                dismissLoading()
            }
        })
        val map2 = paramOf()
        map2["ui_type"] = "2"
        HttpApi.get("/firminfo/financialInstitution/getFundBaseData",map2,object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                filter2List = result?.getList("items", EntityFilter2::class.java)

                val e = EntityFilter2().apply {
                    ui_value = "不限"
                    ui_detail_type = ""
                }
                filter2List?.add(0, e)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
        val map3 = paramOf()
        map3["ui_type"] = "3"
        HttpApi.get("/firminfo/financialInstitution/getFundBaseData",map3,object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                filter3List = result?.getList("items", EntityFilter3::class.java)

                val e = EntityFilter3().apply {
                    ui_value = "不限"
                    ui_detail_type = ""
                }
                filter3List?.add(0, e)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })

    }

    /**
     * Hands the view the cached list as it stands, which is null if the first fetch has not filled
     * it.
     */
    override fun requestFilterOneOption() {
        view?.onFilterOneOption(filter1List)
    }

    override fun requestFilterTwoOption() {
        view?.onFilterTwoOption(filter2List)
    }

    override fun requestFilterThreeOption() {
        view?.onFilterThreeOption(filter3List)
    }
}
