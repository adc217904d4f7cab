/*
 * Fetches and clears the signed-in customer's browse history and search history over HTTP for a
 * risk-search screen. Browse history is stored in historyinfo, and the caller learns it is ready
 * only through the callback that runs in onComplete. Search history is pushed straight to the view
 * through onSearchHistory, and clearing it asks the view to refresh. Every request is keyed by the
 * customer number from User. The browse-history calls return early without calling back when that
 * number is null, while the search-history calls fall back to an empty customer number.
 */
package com.dalvovex.ald.module.search.risk.fragment

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.history.entity.EntityHistory
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskEnt
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskPer
import com.dalvovex.ald.module.user.User

class SearchRiskEntityPersonPresenter(v: SearchRiskEntityPersonContract.V) : BasePresenter<SearchRiskEntityPersonContract.V>(v),
    SearchRiskEntityPersonContract.P {
    override var info: MutableList<EntitySearchRiskEnt> = mutableListOf()
    override var personinfo: MutableList<EntitySearchRiskPer> = mutableListOf()
    override var historyinfo: MutableList<EntityHistory.Item>? = null
    override var total: String? = null
    override var totalperson: String? = null
    override var nowPage: Int = 0
    private var pageNum = 1
    /**
     * Loads the browse records of the given record type and keeps the "rows" array as historyinfo.
     * The callback runs from onComplete, so the caller should read historyinfo there. With no
     * customer number the method returns before any request is made, so the callback is never
     * invoked.
     */
    override fun requestHistoryInfo(type: Int, callback: () -> Unit) {
        val cardid = User.getCustomerNumber() ?: return
        val params = paramOf()
        params["customernumber"] = cardid
        params["viewrecordtype"] = type.toString()
        HttpApi.get("/operation/clientbrowsecb/selectBrowserecord",
            params,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val info = JSON.parseObject(result)
                    val list = info.getList("rows", EntityHistory.Item::class.java)
                    historyinfo = list
                }

                override fun onComplete() {
                    callback()
                }
            })
    }

    /**
     * Asks the server to delete all browse records of this type. Any server message is toasted
     * whatever the code, but only a 200 empties the local historyinfo so it matches the server.
     */
    override fun deleteHistoryLook(type: Int, callback: () -> Unit) {
        val cardid = User.getCustomerNumber() ?: return
        val params = paramOf()
        params["customernumber"] = cardid
        params["viewrecordtype"] = type.toString()
        HttpApi.get("/operation/clientbrowsecb/deleteBrowseRecord",
            params,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (msg != null) {
                        showToast(msg)
                    }
                    if (code == 200) {
                        historyinfo?.clear()
                    }
                }

                override fun onComplete() {
                    callback()
                }
            })
    }

    /**
     * Search history is scoped by customer, search type and module. The parsed "data" list goes to
     * the view, and the loading indicator is dismissed in onComplete whether the call succeeded or
     * failed.
     */
    override fun requestSearchHistory(type: Int, moduleId: String) {
        val cardid = User.getCustomerNumber() ?: ""
        val params = paramOf()
        params["customerNumber"] = cardid
        // Unlike the browse-history calls, type is put in as an Int, so it is serialized as a JSON
        // number in the body.
        params["searchType"] = type
        params["moduleId"] = moduleId
        HttpApi.postJson("/operation/searchRecord/query",
            JSON.toJSONString(params),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val info = JSON.parseObject(result)
                    val searchinfo = info.getList("data", EntitySearchHistory::class.java)
                    getView()?.onSearchHistory(searchinfo)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    /**
     * Clears the search history for the same customer, type and module key; on a 200 the view is
     * told to refresh so it reloads the now-empty list.
     */
    override fun deleteSearchHistory(type: Int, moduleId: String) {
        val cardid = User.getCustomerNumber() ?: ""
        val params = paramOf()
        params["customerNumber"] = cardid
        params["searchType"] = type
        params["moduleId"] = moduleId
        HttpApi.postJson("/operation/searchRecord/clear",
            JSON.toJSONString(params),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if(code == 200) {
                        getView()?.onRefresh()
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }
}
