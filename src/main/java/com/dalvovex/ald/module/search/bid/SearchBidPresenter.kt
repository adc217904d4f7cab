/*
 * Runs a paged bid search over HTTP and caches three filter option lists for the view. doSearch
 * sends the keyword, three filter values and the current page, then replaces info on a fresh
 * search or appends to it on load-more, updates total and asks the view to refresh.
 * preRequestFilterAllOption starts three independent requests whose lists are stored with an extra
 * first entry; the requestFilter methods later pass those cached lists to the view unchanged.
 */
package com.dalvovex.ald.module.search.bid

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.bid.SearchBidContract.P
import com.dalvovex.ald.module.search.bid.SearchBidContract.V
import unnamed.EntitySearchBid

class SearchBidPresenter(v: V) : BasePresenter<V>(v), P {

    override var info: MutableList<EntitySearchBid>? = mutableListOf()
    override var total: String? = "0"

    /**
     * Next page to request; doSearch resets it to 1 on a fresh search and onResult advances it
     * after each response, whether or not items came back.
     */
    private var pageNum = 1

    /**
     * Filter options filled by preRequestFilterAllOption; null until the matching response arrives
     * with items.
     */
    private var filter1List: MutableList<String>? = null
    private var filter2List: MutableList<String>? = null
    private var filter3List: MutableList<String>? = null

    override fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String) {
        // Only a fresh search shows the loading indicator and restarts at page 1; load-more
        // requests the next page.
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        HttpApi.get("/firminfo/lookupwhat/getbiddinglistbyname",
            paramOf().apply {
                put("firmname", keySearch)
                put("firsttype", filter1Value)
                put("bidtype", filter2Value)
                put("registertime", filter3Value)
                put("pageNum", pageNum)
                put("pageSize", 20)
            },
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    // Prefers total, then size, then "0", so total is never null; a response
                    // carrying only size 45 sets total to "45".
                    total = result?.getString("total")
                        ?: result?.getString("size") ?: "0"
                    val list = result?.getList("items", EntitySearchBid::class.java)
                    pageNum++
                    if (isLoadMore) {
                        // Appends only while fewer rows are held than total reports; with total 45
                        // and 40 rows held, the next page of up to 20 is still added.
                        if (info!!.size < total!!.toInt()) {
                            list?.let { info?.addAll(it) }
                        }
                    } else {
                        // A fresh search replaces the list outright, leaving info empty if the
                        // response has no items.
                        info = list ?: mutableListOf()
                    }
                    view?.refreshList(isLoadMore)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    override fun preRequestFilterAllOption() {
        HttpApi.get("/firminfo/intellectualpropertys/getcategoryofworks", paramOf().apply {
            put("code", "ztbgglx")
        }, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                filter1List = result?.getList("items", String::class.java)
                // The extra entry goes at index 0, ahead of every option the server returned.
                filter1List?.add(0, "不限")
            }

            override fun onComplete() {
                dismissLoading()
            }
        })

        HttpApi.get("/firminfo/intellectualpropertys/getcategoryofworks", paramOf().apply {
            put("code", "ztbzbfs")
        }, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                filter2List = result?.getList("items", String::class.java)
                filter2List?.add(0, "不限")
            }

            override fun onComplete() {
                dismissLoading()
            }
        })

        HttpApi.get("/firminfo/intellectualpropertys/getlastfiveyearsdate", paramOf(), object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                filter3List = result?.getList("items", String::class.java)
                filter3List?.add(0, "不限")
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        // Hands over the cached list, which is null if its request has not returned.
        view?.onFilterOneOption(filter1List)
    }

    override fun requestFilterTwoOption() {
        view?.onFilterTwoOption(filter2List)
    }

    override fun requestFilterThreeOption() {
        view?.onFilterThreeOption(filter3List)
    }
}
