/*
 * Loads and clears search history for the current user by posting JSON to the server and handing
 * the outcome back to the view. Both methods send the same three parameters: customer number,
 * search type and module id. Loading the history delivers the parsed list to the view, while
 * clearing it only asks the view to refresh. Each request hides the loading indicator in its
 * completion callback.
 */
package com.dalvovex.ald.module.search.laolai

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.user.User

class SearchDeadbeatPresenter(v: SearchDeadbeatContract.V) : BasePresenter<SearchDeadbeatContract.V>(v),
    SearchDeadbeatContract.P {


    override fun requestSearchHistory(type:Int, moduleId: String) {
        // A missing customer number is sent as an empty string; the request still goes out.
        val customerNumber = User.customerNumber ?: ""

        val map = paramOf()
        map.put("customerNumber", customerNumber)
        map.put("searchType", type)
        map.put("moduleId", moduleId)

        HttpApi.postJson("/operation/searchRecord/query", JSON.toJSONString(map), object :
            StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // A null or unparsable body, or one without a "data" list, returns early, so the
                // view keeps whatever history it already shows.
                val list = JSON.parseObject(result)?.getList("data", EntitySearchHistory::class.java) ?: return
                view?.onSearchHistory(list)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })

    }

    override fun deleteSearchHistory(type:Int, moduleId: String) {
        val customerNumber = User.customerNumber ?: ""

        val map = paramOf()
        map.put("customerNumber", customerNumber)
        // Uses the same keys as the query, so a clear covers the same user, type and module that
        // was loaded.
        map.put("searchType", type)
        map.put("moduleId", moduleId)

        HttpApi.postJson("/operation/searchRecord/clear", JSON.toJSONString(map), object :
            StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                if (code == 200) {//如果返回200 直接刷新界面
                    view?.onRefresh()
                }
            }

            override fun onComplete() {
                // The loading indicator is hidden here and not in onResult, so it is dismissed
                // even when the code is not 200.
                dismissLoading()
            }
        })
    }
}
