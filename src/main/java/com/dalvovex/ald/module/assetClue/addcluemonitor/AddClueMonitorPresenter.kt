/*
 * Loads enterprises that match a search key, ten at a time, for the current customer, and sends
 * requests that add or cancel monitoring on one entity. getEnterpriseList keeps pageNum as the
 * next page to fetch. It resets pageNum on a fresh search and advances it after each successful
 * response. nowPage records the page last requested, and info collects the rows the view shows.
 * The monitor calls report through the caller's lambda instead of the view, and each callback's
 * onComplete dismisses loading.
 */
package com.dalvovex.ald.module.assetClue.addcluemonitor

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.assetClue.clueList.entity.EntityClueEntSearch
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class AddClueMonitorPresenter(v: AddClueMonitorContract.V) :
    BasePresenter<AddClueMonitorContract.V>(v),
    AddClueMonitorContract.P {

    /**
     * nowPage mirrors the page of the latest request, while the private pageNum is the counter the
     * next request actually uses.
     */
    override var nowPage:Int?=1
    private var pageNum = 1
    /**
     * Set from the total count in each successful response and used to cap appends on load more.
     */
    override var total:Int?=0

    override var info: MutableList<EntityClueEntSearch> = ArrayList()
    override fun getEnterpriseList(isLoadMore: Boolean, searchkey: String) {
        if (!isLoadMore) {
            // A fresh search restarts at page 1; load more continues from the page after the last
            // successful one.
            pageNum = 1
        }
        // Without a customer number nothing is requested, so loading is dismissed here.
        val customerNumber = User.customerNumber?:run {
            dismissLoading()
            return
        }
        val map = paramOf()
        map["customernumber"] = customerNumber
        map["entityName"] = searchkey
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        // nowPage is updated before the response arrives, so it holds the requested page even if
        // the call then fails.
        nowPage = pageNum
        HttpApi.get(
            "/firminfo/monitor/entity", map
            , object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        val obj = JSON.parseObject(result)
                        total=obj.getIntValue("total")
                        val entityClueEntSearch = obj.getList("monitorEntityList", EntityClueEntSearch::class.java)
                        // The counter advances on any 200 response, including an empty page, so a
                        // later load more asks for the following page.
                        pageNum ++
                        if (entityClueEntSearch.isEmpty()){
                            if (!isLoadMore) {
                                info.clear()
                                view?.onRefreshList()
                            }
                            msg?.let { view?.onFailed(it)  }
                        }else{
                            if (isLoadMore){
                                // Rows are appended only while fewer than total are held. For
                                // example, with total 25 and 20 held, page 3's 5 rows are added;
                                // with 25 held, a further page is dropped but the view still
                                // refreshes. total is non-null here because it was just assigned.
                                if (info.size < total!!)info.addAll(entityClueEntSearch)
                            }else{
                                // A fresh search replaces the list object with the parsed one
                                // rather than clearing and refilling the old list.
                                info=entityClueEntSearch
                            }
                            view?.onRefreshList()
                        }

                    } else {
                        msg?.let { view?.onFailed(it)  }
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun addMonitor(customId: Long, customType: Int, pos: Int, callback: (Int, String, Int) -> Unit) {
        // Unlike the list request, a missing customer number is sent as an empty string instead of
        // stopping the call.
        val customerNumber = User.customerNumber ?: ""
        val map = paramOf()
        map["customerNumber"] = customerNumber
        map["entityId"] = customId
        map["entityType"] = customType
        HttpApi.postJson("/firminfo/monitor",
            JSON.toJSONString(map),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // The callback runs only when the response carries a message, and it passes
                    // back pos so the caller can update that row.
                    msg?.let { callback(code, it, pos) }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    /**
     * Builds the same body as addMonitor but posts it to the cancel endpoint.
     */
    override fun deleteMonitor(customId: Long, customType: Int, pos: Int, callback: (Int, String, Int) -> Unit) {
        val customerNumber = User.customerNumber ?: ""
        val map = paramOf()
        map["customerNumber"] = customerNumber
        map["entityId"] = customId
        map["entityType"] = customType
        HttpApi.postJson("/firminfo/monitor/cancel",
            JSON.toJSONString(map),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    msg?.let { callback(code, it, pos) }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }
}
