/*
 * Sends search-history query and clear requests as JSON posts and hands the results back to the
 * bound view. Both methods build the same body of customer number, search type and module id.
 */
package com.dalvovex.ald.module.search.limitHigh

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.user.User

class SearchLimitHighPresenter (v: SearchLimitHighContract.V) :
    BasePresenter<SearchLimitHighContract.V>(v), SearchLimitHighContract.P {

    override fun requestSearchHistory(type: Int,moduleId: String){
        // A missing customer number is sent as an empty string instead of stopping the request.
        val customerNumber = User.getCustomerNumber() ?: ""
        HttpApi.postJson("/operation/searchRecord/query", JSON.toJSONString(paramOf().apply {
            put("customerNumber", customerNumber)
            put("searchType", type)
            put("moduleId", moduleId)

        }), object : StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                // If parsing gives null or the data list is absent, the method returns without
                // calling the view.
                val searchHistory = JSON.parseObject(result)?.getList("data",
                    EntitySearchHistory::class.java
                ) ?: return
                view?.onSearchHistory(searchHistory)
            }
            // dismissLoading sits in onComplete rather than onResult, so the early return above
            // does not skip it.
            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun deleteSearchHistory(type: Int,moduleId: String){
        val customerNumber = User.getCustomerNumber() ?: ""
        HttpApi.postJson("/operation/searchRecord/clear", JSON.toJSONString(paramOf().apply {
            put("customerNumber", customerNumber)
            put("searchType", type)
            put("moduleId", moduleId)
        }), object : StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                // Only code 200 triggers onRefresh. Any other code is dropped with no callback to
                // the view.
                if (code == 200){
                    view?.onRefresh()
                }
            }
            override fun onComplete() {
                dismissLoading()
            }
        })
    }
}
