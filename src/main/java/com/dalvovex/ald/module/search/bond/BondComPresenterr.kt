/*
 * Loads paged bond search results for the view and keeps the latest row list and total count.
 * requestList picks an endpoint by mtype and sends the customer number, keyword and page. It
 * parses the reply into BondEntity and either replaces or extends info. The view reads total and
 * info after its callback fires. The thirteen filter methods pass the presenter's stored filter
 * lists to the matching view callbacks unchanged.
 */
package com.dalvovex.ald.module.search.bond

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.bond.entity.BondEntity
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter1
import com.dalvovex.ald.module.user.User

class BondComPresenterr(v: BondComContract.V) : BasePresenter<BondComContract.V>(v), BondComContract.P {
    /**
     * Total row count as text; starts at "0" and is overwritten from each successful reply.
     */
    override var total: String? = "0"
    /**
     * Rows gathered so far: replaced on a fresh search and appended to on load-more.
     */
    override var info: MutableList<BondEntity.ItemsBean>? = ArrayList()
    /**
     * Option lists handed to the view by the requestFilter…Option methods, one list per filter
     * slot, numbered in the same order as those methods.
     */
    private var filter1List: List<EntityFilter1>? = null
    private var filter2List: List<EntityFilter1>? = null
    private var filter3List: List<EntityFilter1>? = null
    private var filter4List: List<EntityFilter1>? = null
    private var filter5List: List<EntityFilter1>? = null
    private var filter6List: List<EntityFilter1>? = null
    private var filter7List: List<EntityFilter1>? = null
    private var filter8List: List<EntityFilter1>? = null
    private var filter9List: List<EntityFilter1>? = null
    private var filter10List: List<EntityFilter1>? = null
    private var filter11List: List<EntityFilter1>? = null
    private var filter12List: List<EntityFilter1>? = null
    private var filter13List: List<EntityFilter1>? = null


    /**
     * 数据查询分页标签
     */
    private var pageNum = 1

    /**
     * Fetches one page of 20 rows. When isLoadMore is false the page restarts at 1. Otherwise the
     * current pageNum is used, which already points one past the last page loaded.
     */
    override fun requestList(mtype: Int, isLoadMore: Boolean, keySearch: String, entityid: String, callback: (() -> Unit)?) {
        val url: String
        if (!isLoadMore) {
            pageNum = 1
        }
        // mtype 0 to 7 selects the endpoint; any other value leaves url empty.
        url = when (mtype) {
            0 -> "/firminfo/lookupwhat/getBondCompany"
            1 -> "/firminfo/lookupwhat/getBondIssue"
            2 -> {
                "/firminfo/lookupwhat/getbonddefault"
            }
            3 -> {
                "/firminfo/lookupwhat/getsubjectcreditrating"
            }
            4 -> {
                "/firminfo/lookupwhat/getbondcreditrating"
            }
            5 -> {
                "/firminfo/lookupwhat/getbondguarantee"
            }
            6 -> {
                "/firminfo/lookupwhat/getdcmregistrationquota"
            }
            7 -> {
                "/firminfo/lookupwhat/getorderofundertaking"
            }
            else -> ""
        }
        val map = paramOf()
        // The query carries the logged-in customer number, the keyword as firmname, and the page
        // position.
        map["customernumber"] = User.customerNumber
        map["firmname"] = keySearch
        map["pageNum"] = pageNum
        map["pageSize"] = 20
        HttpApi.get(url, map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                if (code == 200) {
                    val e = JSON.parseObject(result, BondEntity::class.java)

                    val newsList = e.items
                    total = e.total.toString()
                    // pageNum advances only after a 200 reply, so a failed request asks for the
                    // same page next time. Example: a fresh search asks for page 1, pageNum
                    // becomes 2, and the next load-more asks for page 2.
                    pageNum++
                    total
                    if (isLoadMore) {
                        // Appends only while fewer rows are held than total. With 40 held and
                        // total 40, the new items are dropped, though pageNum has still moved on.
                        if ((info?.size ?: 0) < total!!.toInt()) {
                            if (newsList != null) {
                                info = (info ?: ArrayList()).apply { addAll(newsList) }
                            }
                        }
                    } else {
                        // A fresh search replaces the list outright, so info becomes null if the
                        // reply had no items.
                        info = newsList
                    }
                }
            }

            override fun onComplete() {
                // The caller's callback runs from onComplete, outside the code check, so that is
                // where the view should refresh from info and total.
                callback?.invoke()
            }
        })
    }

    /**
     * Each filter request hands over the stored list at once, with no network call; the list may
     * be null.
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

    override fun requestFilterFiveOption() {
        view?.onFilterFiveOption(filter5List)
    }

    override fun requestFilterSixOption() {
        view?.onFilterSixOption(filter6List)
    }

    override fun requestFilterSevenOption() {
        view?.onFilterSevenOption(filter7List)
    }


    override fun requestFilterEightOption() {
        view?.onFilterEightOption(filter8List)
    }

    override fun requestFilterNineOption() {
        view?.onFilterNineOption(filter9List)
    }

    override fun requestFilterTenOption() {
        view?.onFilterTenOption(filter10List)
    }

    override fun requestFilterEleOption() {
        view?.onFilterEleOption(filter11List)
    }

    override fun requestFilterTweOption() {
        view?.onFilterTweOption(filter12List)
    }

    override fun requestFilterThirteenOption() {
        view?.onFilterThirteenOption(filter13List)
    }
}
