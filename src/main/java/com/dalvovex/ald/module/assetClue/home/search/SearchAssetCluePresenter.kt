/*
 * Queries and clears one user's search history, scoped by search type and module id. Both methods
 * post the same three fields. When no customer number is set they fall back to an empty string
 * instead of returning early. A query delivers the "data" array to onSearchHistory, and a
 * successful clear calls onRefresh so the view can update.
 */
package com.dalvovex.ald.module.assetClue.home.search

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.user.User

class SearchAssetCluePresenter(v: SearchAssetClueContract.V) :
    BasePresenter<SearchAssetClueContract.V>(v), SearchAssetClueContract.P {
    override fun requestSearchHistory(type: Int, moduleId: String) {
        // Falls back to an empty string, so the request is still sent when no customer number is
        // set.
        val customerNumber = User.customerNumber ?: ""
        val map = paramOf()
        map["customerNumber"] = customerNumber
        map["searchType"] = type
        map["moduleId"] = moduleId

        HttpApi.postJson(
            "/operation/searchRecord/query", JSON.toJSONString(map), object : StringCallback() {
                override fun onResult(resultCode: Int, result: String?, msg: String?) {
                    val obj = JSON.parseObject(result)
                    val historyInfo =
                        obj.getList("data", EntitySearchHistory::class.java)
                    // When getView() returns null, the parsed history is dropped.
                    getView()?.onSearchHistory(historyInfo)
                }

                override fun onComplete() {
                    // Loading is dismissed on completion whether or not onResult delivered
                    // anything.
                    dismissLoading()
                }
            })
    }

    override fun deleteSearchHistory(type: Int, moduleId: String) {
        val customerNumber = User.customerNumber ?: ""
        val map = paramOf()
        map["customerNumber"] = customerNumber
        map["searchType"] = type
        map["moduleId"] = moduleId

        HttpApi.postJson(
            "/operation/searchRecord/clear", JSON.toJSONString(map), object : StringCallback() {
                override fun onResult(resultCode: Int, result: String?, msg: String?) {
                    // Only a 200 result code triggers onRefresh. Any other code leaves the view as
                    // it was.
                    if (resultCode == 200) {
                        getView()?.onRefresh()
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }
}
