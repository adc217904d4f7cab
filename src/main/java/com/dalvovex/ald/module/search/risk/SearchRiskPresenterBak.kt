/*
 * Runs a paged trademark search against one fixed endpoint and keeps the rows and the reported
 * total for the view to read through info and total. doSearch sends a keyword and three filter
 * values. Each response either replaces the list or appends to it, then the view is told to
 * refresh, and loading is dismissed in onComplete. The two filter-option requests pass GlobalInfo
 * lists to the view. The first of them waits for a "Global.cityInfo" event while the region list
 * is still empty.
 */
package com.dalvovex.ald.module.search.risk

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.brand.entity.EntitySearchBrand
import com.dalvovex.ald.widget.OptionLinkagePopup
import kotlinx.coroutines.launch

class SearchRiskPresenterBak(v: SearchRiskContractBak.V) :
    BasePresenter<SearchRiskContractBak.V>(v), SearchRiskContractBak.P {

    override var info: MutableList<EntitySearchBrand>? = ArrayList()

    override var total: String? = "0"

    private var filter3List: List<String>? = null

    /**
     * The next page to request. It is set back to 1 by a new search and moves forward after every
     * response except a load-more that returns no result.
     */
    private var pageNum = 1

    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        filter3Value: String
    ) {
        // A new search starts at page 1 and shows loading, while a load-more keeps the page number
        // the last response left.
        if (!isLoadMore) {
            pageNum = 1
            showLoading()
        }

        val param = paramOf()
        param["firmname"] = keySearch
        param["internationalclassification"] = filter1Value
        param["state"] = filter2Value
        param["applicationtime"] = filter3Value
        param["pageNum"] = pageNum
        param["pageSize"] = 20

        HttpApi.get("/firminfo/lookupwhat/gettrademarksearch", param, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // A load-more with no result keeps the current page, total and list.
                if (isLoadMore && result == null) {
                    getView()?.refreshList(isLoadMore)
                    return
                }
                // The total arrives as a string and falls back to "0" when the result is null,
                // which can only happen here on a new search.
                val total = result?.getString("total") ?: "0"
                this@SearchRiskPresenterBak.total = total

                val info = result?.getList("items", EntitySearchBrand::class.java)
                pageNum++
                if (isLoadMore) {
                    // Rows are appended only while the held list is shorter than total, so with 40
                    // rows held and total "40" a further page is dropped; total must parse as an
                    // integer.
                    if ((this@SearchRiskPresenterBak.info?.size ?: 0) < this@SearchRiskPresenterBak.total!!.toInt()) {
                        if (info != null) {
                            if (this@SearchRiskPresenterBak.info == null) this@SearchRiskPresenterBak.info = ArrayList()
                            this@SearchRiskPresenterBak.info?.addAll(info)
                        }
                    }
                } else {
                    // A new search replaces the list outright, so a missing items list leaves info
                    // null.
                    this@SearchRiskPresenterBak.info = info
                }
                getView()?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        val data = GlobalInfo.cityOptionsLevel1
        if (data.isEmpty()) {//服务器请求的地区数据未下载完
            HttpManager.requestCityInfo()
            getView()?.viewLifecycleOwner?.let {
                // The listener reads GlobalInfo again when the event fires, so it delivers the
                // list that requestCityInfo loaded; nothing is registered if the view or its
                // lifecycle owner is null.
                FlowBus.with("Global.cityInfo").register(it) {
                    val list = GlobalInfo.cityOptionsLevel1
                    getView()?.onFilterOneOption(list)
                }
            }
        } else {
            getView()?.onFilterOneOption(data)
        }
    }

    override fun requestFilterTwoOption() {
        var list: List<OptionLinkagePopup.OptionEntity> = ArrayList()

        // The industry options are read inside a coroutine on the view's lifecycle scope, so
        // nothing is delivered when the view or scope is null.
        getView()?.lifecycleCoroutineScope?.launch {
            list = GlobalInfo.industryOptionsLevel3
            getView()?.onFilterTwoOption(list)
        }
    }


}
