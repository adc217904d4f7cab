/*
 * Loads and clears saved search history for the current customer by posting JSON to two endpoints
 * and reporting back to the view. Both requests build the same body with three fields: customer
 * number, search type and module id. Neither method shows loading itself, but each callback
 * dismisses loading on completion, whatever the result. History results go to onSearchHistory,
 * while a successful clear only asks the view to refresh.
 */
package com.dalvovex.ald.module.search.enforce

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.user.User

class SearchEnforcePresenter(v: SearchEnforceContract.V) :
    BasePresenter<SearchEnforceContract.V>(v), SearchEnforceContract.P {

    override fun requestSearchHistory(type: Int, moduleId: String) {
        val params = paramOf()
        // A missing customer number is sent as an empty string instead of being left out of the
        // body.
        params["customerNumber"] = User.customerNumber ?: ""
        params["searchType"] = type
        params["moduleId"] = moduleId
        HttpApi.postJson(
            "/operation/searchRecord/query",
            JSON.toJSONString(params),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // The response code is not checked here. Any parsed body with a data array
                    // yields that list, and a null body or a missing array yields an empty mutable
                    // list, so the view gets a non-null list whenever parsing succeeds.
                    val jo = JSON.parseObject(result)
                    val historyInfo = jo?.getList("data", EntitySearchHistory::class.java)
                        ?: mutableListOf<EntitySearchHistory>()
                    getView()?.onSearchHistory(historyInfo)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    override fun deleteSearchHistory(type: Int, moduleId: String) {
        val params = paramOf()
        params["customerNumber"] = User.customerNumber ?: ""
        params["searchType"] = type
        params["moduleId"] = moduleId
        HttpApi.postJson(
            "/operation/searchRecord/clear",
            JSON.toJSONString(params),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Only code 200 triggers the refresh; any other code leaves the view
                    // unchanged.
                    if (code == 200) {
                        getView()?.onRefresh()
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }
}
