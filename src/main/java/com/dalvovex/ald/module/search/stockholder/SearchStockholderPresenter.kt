/*
 * Sends search-history requests for the current customer and forwards the results to the attached
 * view. Both methods build the same three-field parameter map, serialise it with fastjson2 and
 * post it as JSON. A query result is parsed into EntitySearchHistory items, while a clear calls
 * the view's refresh only on code 200. Both callbacks call dismissLoading from onComplete.
 */
package com.dalvovex.ald.module.search.stockholder

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.user.User

class SearchStockholderPresenter(v: SearchStockholderContract.V): BasePresenter<SearchStockholderContract.V>(v),
    SearchStockholderContract.P {
    override fun requestSearchHistory(type: Int, moduleId: String) {
        val param = paramOf()
        // A missing customer number is sent as an empty string instead of being left out.
        param.put("customerNumber", User.getCustomerNumber() ?: "")
        param.put("searchType", type)
        param.put("moduleId", moduleId)

        HttpApi.postJson("/operation/searchRecord/query", JSON.toJSONString(param), object : StringCallback() {

            override fun onResult(code: Int, result: String?, msg: String?) {
                // The response is handled whatever its code is. A result that parses to null ends
                // the callback without calling the view.
                val obj = JSON.parseObject(result) ?: return
                val info = obj.getList("data", EntitySearchHistory::class.java)
                view?.onSearchHistory(info)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun deleteSearchHistory(type: Int, moduleId: String) {
        val param = paramOf()
        param.put("customerNumber", User.getCustomerNumber() ?: "")
        param.put("searchType", type)
        param.put("moduleId", moduleId)

        HttpApi.postJson("/operation/searchRecord/clear", JSON.toJSONString(param), object : StringCallback() {

            override fun onResult(code: Int, result: String?, msg: String?) {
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
