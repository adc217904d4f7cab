/*
 * Presenter that loads paged fund-product search results and three filter option lists for its
 * view. requestList chooses a private or public product endpoint by type, sends a page counter,
 * and then replaces or appends to info before running the callback. preRequestFilterAllOption
 * sends three separate base-data requests with ui_type 1 to 3, each storing a list that begins
 * with a "不限" entry. The requestFilter…Option methods pass those stored lists to the view
 * unchanged, so they pass null until the matching response has arrived.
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
import com.dalvovex.ald.module.search.fundation.entity.FundationEntity
import com.dalvovex.ald.module.user.User

class FundationProPresenter(v: FundationProContract.V) :
    BasePresenter<FundationProContract.V>(v),
    FundationProContract.P {
    /**
     * Holds the rows shown so far; a fresh search replaces it and a load-more appends to it.
     */
    override var info: MutableList<FundationEntity.ItemsBean>? = mutableListOf()
    /**
     * Each list stays null until the response for its ui_type arrives.
     */
    private var filter1List: MutableList<EntityFilter>? = null
    private var filter2List: MutableList<EntityFilter>? = null
    private var filter3List: MutableList<EntityFilter>? = null
    /**
     * Holds the server total as text; the append check parses it back to Int.
     */
    override var total: String? = "0"
    /**
     * Holds the next page to request; it starts at 1 and each response increments it.
     */
    private var pageNum = 1

    override fun requestList(
        type: Int,
        isLoadMore: Boolean,
        keySearch: String,
        entityid: String,
        callback: () -> Unit
    ) {
        // A fresh search resets paging so that page 1 replaces the old list.
        if (!isLoadMore) {
            pageNum = 1
        }
        // A type of 1 selects the private product endpoint; any other value selects the public
        // one.
        val path =
            if (type == 1) "/firminfo/lookupwhat/getPrivaceFundProducts" else "/firminfo/lookupwhat/getPublicFundProducts"
        HttpApi.get(path, paramOf().apply {
            this["customernumber"] = User.customerNumber
            this["firmname"] = keySearch
            this["entityid"] = entityid
            this["pageNum"] = pageNum
            this["pageSize"] = 20
        }, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val entity = JSON.parseObject(result, FundationEntity::class.java)
                val items = entity.items
                total = entity.total.toString()
                // Increments even when the page is not appended, so the next load-more asks for
                // the following page.
                pageNum++
                if (isLoadMore) {
                    // With 20 rows per page and a total of 30, holding 20 appends page 2, while
                    // holding 30 drops any further page.
                    if ((info?.size ?: 0) < total!!.toInt() && items != null)
                        info = (info ?: mutableListOf()).apply { addAll(items) }
                } else {
                    info = items
                }
                // Invoked after info and total are set, so the caller sees the updated values.
                callback.invoke()
            }

            override fun onComplete() {}
        })
    }

    /**
     * The three requests run independently, and each calls dismissLoading once when it completes.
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
                    // The "不限" entry goes first with an empty ui_detail_type, so the default
                    // choice carries no filter value.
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
    }

    /**
     * Reads only the stored list and starts no request of its own.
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
