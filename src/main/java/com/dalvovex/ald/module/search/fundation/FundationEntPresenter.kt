/*
 * Loads fund-company search results page by page and caches three filter option lists for a search
 * screen. requestList picks an endpoint by type, sends the current page with a page size of 20,
 * and on each response updates total, advances pageNum and replaces or extends info before calling
 * the caller's callback. preRequestFilterAllOption sends three requests that fill the filter
 * caches. The requestFilterXOption methods later hand the view whatever those caches hold, so they
 * pass null if called before the matching response has arrived.
 */
package com.dalvovex.ald.module.search.fundation

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.fundation.entity.FundationEntity
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter1
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter2
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter3
import com.dalvovex.ald.module.user.User

class FundationEntPresenter(v: FundationEntContract.V) : BasePresenter<FundationEntContract.V>(v),
    FundationEntContract.P {
    /**
     * Next page to request. It is reset to 1 on a fresh load and bumped after every response, so a
     * fresh load sends 1 and the following load-more sends 2.
     */
    private var pageNum = 1
    override var info: MutableList<FundationEntity.ItemsBean>? = mutableListOf()
    override var total: String? = "0"


    override fun requestList(
        type: Int,
        isLoadMore: Boolean,
        keySearch: String,
        entityid: String,
        callback: () -> Unit,
    ) {
        if (!isLoadMore) {
            pageNum = 1
        }
        // Type 1 selects the private-fund endpoint; any other value falls back to the public-fund
        // one.
        val url =
            if (type == 1) "/firminfo/lookupwhat/getPrivaceFundCompanies" else "/firminfo/lookupwhat/getPublicFundCompanies"
        val params = paramOf()
        params.put("customernumber", User.customerNumber)
        params.put("firmname", keySearch)
        params.put("entityid", entityid)
        params.put("pageNum", pageNum)//页码
        params.put("pageSize", 20)//页码条数
        HttpApi.get(url, params, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val entity = JSON.parseObject(result, FundationEntity::class.java)
                val items = entity.items
                // Total is refreshed from each response, so the append check below compares
                // against the latest count.
                total = entity.total.toString()
                pageNum++
                if (isLoadMore) {
                    // Appends only while fewer rows are held than total reports: with 40 rows and
                    // a total of 45 the page is added, but with 60 rows and a total of 45 it is
                    // dropped.
                    if ((info?.size ?: 0) < total!!.toInt()) {
                        items?.let { info = (info ?: mutableListOf()).apply { addAll(it) } }
                    }
                } else {
                    // A fresh load replaces the list with this page's items, or an empty list when there are none.
                    info = items ?: mutableListOf()
                }
                // Runs after info and total are updated, so the caller can read them here.
                callback.invoke()
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Each cache stays null until its request returns a list; it then holds the server items with
     * a fixed label entry at index 0.
     */
    private var filter1List: MutableList<EntityFilter1>? = null
    private var filter2List: MutableList<EntityFilter2>? = null
    private var filter3List: MutableList<EntityFilter3>? = null

    override fun preRequestFilterAllOption() {
        // The same endpoint is called three times, differing only in ui_type 1, 2 or 3, and each
        // result goes to its own cache.
        val params1 = paramOf()
        params1.put("ui_type", "1")
        HttpApi.get("/firminfo/financialInstitution/getFundBaseData", params1, object : JOCallback(
        ) {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                filter1List = result?.getList("items", EntityFilter1::class.java)
                val entityFilter = EntityFilter1()
                entityFilter.ui_value = "不限"
                entityFilter.ui_detail_type = ""
                // The prepended entry has an empty ui_detail_type; nothing is added when the
                // response had no items list.
                filter1List?.add(0, entityFilter)
            }

            override fun onComplete() {
                // dismissLoading is called from each of the three completions.
                dismissLoading()
            }
        })

        val params2 = paramOf()
        params2.put("ui_type", "2")
        HttpApi.get("/firminfo/financialInstitution/getFundBaseData", params2, object : JOCallback(
        ) {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                filter2List = result?.getList("items", EntityFilter2::class.java)
                val entityFilter = EntityFilter2()
                entityFilter.ui_value = "不限"
                entityFilter.ui_detail_type = ""
                filter2List?.add(0, entityFilter)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })

        val params3 = paramOf()
        params3.put("ui_type", "3")
        HttpApi.get("/firminfo/financialInstitution/getFundBaseData", params3, object : JOCallback(
        ) {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                filter3List = result?.getList("items", EntityFilter3::class.java)
                val entityFilter = EntityFilter3()
                entityFilter.ui_value = "不限"
                entityFilter.ui_detail_type = ""
                filter3List?.add(0, entityFilter)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        // Passes the cache as it stands, possibly null.
        getView()?.onFilterOneOption(filter1List)
    }

    override fun requestFilterTwoOption() {
        getView()?.onFilterTwoOption(filter2List)
    }

    override fun requestFilterThreeOption() {
        getView()?.onFilterThreeOption(filter3List)
    }

}
