/*
 * Queries and clears the current user's court search history by posting the customer number,
 * search type and module id as JSON. A query passes the parsed data list to the view; a clear only
 * calls the view's onRefresh and leaves any reload to the view.
 */
package com.dalvovex.ald.module.search.court

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.user.User

class SearchCourtPresenter(v: SearchCourtContract.V) :
    BasePresenter<SearchCourtContract.V>(v), SearchCourtContract.P {

    override fun requestSearchHistory(type: Int, moduleId: String) {
        // With no known customer number an empty string is sent, and the request is still made.
        val customerNumber = User.customerNumber ?: ""
        val map = paramOf()
        map["customerNumber"] = customerNumber
        map["searchType"] = type
        map["moduleId"] = moduleId
        HttpApi.postJson("/operation/searchRecord/query", JSON.toJSONString(map), object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // A null body or a missing data array returns early, so the view is not called at
                // all.
                val list = JSON.parseObject(result)?.getList("data", EntitySearchHistory::class.java) ?: return
                view?.onSearchHistory(list)
            }

            override fun onComplete() {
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
        HttpApi.postJson("/operation/searchRecord/clear", JSON.toJSONString(map), object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // Any code other than 200 is ignored without notice, so the view keeps its current
                // history.
                if (code == 200) {
                    view?.onRefresh()
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

}
