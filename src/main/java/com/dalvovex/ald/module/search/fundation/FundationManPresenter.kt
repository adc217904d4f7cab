/*
 * Presenter that loads paged fund-manager search results and four filter option lists for its
 * view. requestList picks a private or public endpoint by type and sends the search key, entity id
 * and a page counter. It then either replaces or appends to info and runs the caller's callback.
 * preRequestFilterAllOption sends four independent requests to one base-data endpoint with ui_type
 * 1 to 4, and each stores its list with a "不限" entry at index 0. The requestFilter…Option methods
 * only hand the stored lists to the view, so they pass null until the matching request has
 * returned.
 */
package com.dalvovex.ald.module.search.fundation

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.fundation.entity.EntityFilter
import com.dalvovex.ald.module.search.fundation.entity.FundationManEntity
import com.dalvovex.ald.module.user.User

class FundationManPresenter(v: FundationManContract.V) :
    BasePresenter<FundationManContract.V>(v),
    FundationManContract.P {
    /**
     * Each list stays null until the response for its ui_type arrives, and also stays null when
     * that response carries no result.
     */
    private var filter1List: MutableList<EntityFilter>? = null
    private var filter2List: MutableList<EntityFilter>? = null
    private var filter3List: MutableList<EntityFilter>? = null
    private var filter4List: MutableList<EntityFilter>? = null
    /**
     * Holds the rows shown so far; a fresh search replaces it and a load-more appends to it.
     */
    override var info: MutableList<FundationManEntity.ItemsBean>? = mutableListOf()
    /**
     * Holds the server total as text; it is parsed back to Int when deciding whether more rows may
     * be appended.
     */
    override var total: String? = "0"
    /**
     * Holds the next page to request; a fresh search resets it to 1 and every response advances it
     * by one.
     */
    private var pageNum = 1

    override fun requestList(
        type: Int,
        isLoadMore: Boolean,
        keySearch: String,
        entityid: String,
        callback: () -> Unit
    ) {
        // A fresh search restarts at page 1, so its result replaces the list instead of continuing
        // the old paging.
        if (!isLoadMore) {
            pageNum = 1
        }
        // A type of 1 selects the private endpoint; any other value selects the public one.
        val path =
            if (type == 1) "/firminfo/lookupwhat/getPrivaceFundManager" else "/firminfo/lookupwhat/getPublicFundManager"
        HttpApi.get(path, paramOf().apply {
            this["customernumber"] = User.customerNumber
            this["firmname"] = keySearch
            this["entityid"] = entityid
            this["pageNum"] = pageNum
            // Uses a fixed page size of 20, so with a total of 45, pages 1, 2 and 3 return 20, 20
            // and 5 rows.
            this["pageSize"] = 20
        }, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val entity = JSON.parseObject(result, FundationManEntity::class.java)
                val items = entity.items
                total = entity.total.toString()
                // Advances on every response, including ones whose items end up not appended.
                pageNum++
                if (isLoadMore) {
                    // Appends only while fewer rows are held than the total: holding 40 of 45,
                    // page 3 is added; holding 45 of 45, the page is dropped.
                    if ((info?.size ?: 0) < total!!.toInt() && items != null)
                        info = (info ?: mutableListOf()).apply { addAll(items) }
                } else {
                    // A fresh search takes this page's items as the whole list, and those items
                    // may be null.
                    info = items
                }
                // Runs after info and total are updated, so the caller reads the new values.
                callback.invoke()
            }

            override fun onComplete() {}
        })
    }

    /**
     * The four requests are not chained; each sets its own list and calls dismissLoading once when
     * it completes, so that call runs four times.
     */
    override fun preRequestFilterAllOption() {
        HttpApi.get(
            "/firminfo/financialInstitution/getFundBaseData",
            paramOf().apply {
                this["ui_type"] = "1"
            },
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    filter1List = result?.getList("items", EntityFilter::class.java)
                    val e = EntityFilter()
                    e.ui_value = "不限"
                    e.ui_detail_type = ""
                    // Inserted at index 0 so the first option selects no value, which the empty
                    // ui_detail_type marks.
                    filter1List?.add(0, e)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
        HttpApi.get(
            "/firminfo/financialInstitution/getFundBaseData",
            paramOf().apply {
                this["ui_type"] = "2"
            },
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    filter2List = result?.getList("items", EntityFilter::class.java)
                    val e = EntityFilter()
                    e.ui_value = "不限"
                    e.ui_detail_type = ""
                    filter2List?.add(0, e)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
        HttpApi.get(
            "/firminfo/financialInstitution/getFundBaseData",
            paramOf().apply {
                this["ui_type"] = "3"
            },
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    filter3List = result?.getList("items", EntityFilter::class.java)
                    val e = EntityFilter()
                    e.ui_value = "不限"
                    e.ui_detail_type = ""
                    filter3List?.add(0, e)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
        HttpApi.get(
            "/firminfo/financialInstitution/getFundBaseData",
            paramOf().apply {
                this["ui_type"] = "4"
            },
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    filter4List = result?.getList("items", EntityFilter::class.java)
                    val e = EntityFilter()
                    e.ui_value = "不限"
                    e.ui_detail_type = ""
                    filter4List?.add(0, e)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )

    }

    /**
     * Passes the current list without requesting it, so the view gets null if the ui_type 1
     * response has not arrived yet.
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

    override fun requestFilterFourOption() {
        view?.onFilterFourOption(filter4List)
    }


}
