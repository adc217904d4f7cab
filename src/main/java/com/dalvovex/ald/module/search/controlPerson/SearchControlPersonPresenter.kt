/*
 * Implements the search-history presenter by posting JSON bodies keyed on the current user's
 * customer number, search type and module id. A query parses the response's data array into
 * history records and hands them to the view. A clear asks the view to refresh when the server
 * answers 200. Both requests dismiss the loading indicator when they complete.
 */
package com.dalvovex.ald.module.search.controlPerson

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.user.User

class SearchControlPersonPresenter(v: SearchControlPersonContract.V) : BasePresenter<SearchControlPersonContract.V>(v),
    SearchControlPersonContract.P {

    override fun requestSearchHistory(type: Int, moduleId: String) {
        // A missing customer number is sent as an empty string rather than stopping the request.
        val customerNumber = User.customerNumber ?: ""
        val params = paramOf()
        params["customerNumber"] = customerNumber
        params["searchType"] = type
        params["moduleId"] = moduleId
        HttpApi.postJson("/operation/searchRecord/query", JSON.toJSONString(params), object : StringCallback() {
            override fun onComplete() {
                dismissLoading()
            }

            override fun onResult(code: Int, result: String?, msg: String?) {
                // Null or unparsable JSON, or a missing data array, ends the callback silently, so
                // the view gets nothing; the status code is not checked here.
                val json = JSON.parseObject(result) ?: return
                val items = json.getList("data", EntitySearchHistory::class.java) ?: return
                view?.onSearchHistory(items)
            }
        })
    }

    override fun deleteSearchHistory(type: Int, moduleId: String) {
        val customerNumber = User.customerNumber ?: ""
        val params = paramOf()
        params["customerNumber"] = customerNumber
        params["searchType"] = type
        params["moduleId"] = moduleId
        HttpApi.postJson("/operation/searchRecord/clear", JSON.toJSONString(params), object : StringCallback() {
            override fun onComplete() {
                dismissLoading()
            }

            override fun onResult(code: Int, result: String?, msg: String?) {
                // Only code 200 triggers a refresh; any other code gives no feedback from this
                // method.
                if (code == 200) {
                    view?.onRefresh()
                }
            }
        })
    }
}
