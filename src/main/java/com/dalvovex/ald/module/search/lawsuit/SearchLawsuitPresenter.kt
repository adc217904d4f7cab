/*
 * Posts JSON bodies containing customer number, search type and module id to either the query or
 * the clear endpoint of the search record service. A query response has its "data" array parsed
 * into EntitySearchHistory items and passed to the view. A clear calls the view's refresh only on
 * code 200. Each view call goes through a nullable reference, so it is skipped when no view is
 * present.
 */
package com.dalvovex.ald.module.search.lawsuit

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.user.User

class SearchLawsuitPresenter internal constructor(v: SearchLawsuitContract.V) :
    BasePresenter<SearchLawsuitContract.V>(v), SearchLawsuitContract.P {

    override fun requestSearchHistory(type: Int, moduleId: String) {
        // A missing customer number is sent as an empty string rather than left out of the body.
        val customerNumber: String = User.customerNumber ?: ""
        val map = paramOf()
        map.put("customerNumber", customerNumber)
        map.put("searchType", type)
        map.put("moduleId", moduleId)
        HttpApi.postJson(
            path = "/operation/searchRecord/query",
            json = JSON.toJSONString(map),
            callBack = object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // A parse exception, a missing "data" key or a null result all become null, and
                // the return below then skips the view call.
                val info= try {
                    JSON.parseObject(result )?.getList<EntitySearchHistory>("data", EntitySearchHistory::class.java)
                } catch (e: Exception) {
                    null
                } ?: return
                view?.onSearchHistory(info)
            }

            override fun onComplete() {
                // Loading is dismissed here, apart from onResult, so it does not depend on the
                // early return above.
                dismissLoading()
            }
        })
    }

    override fun deleteSearchHistory(type: Int, moduleId: String) {
        val customerNumber = User.customerNumber ?: ""
        val map = paramOf()
        map.put("customerNumber", customerNumber)
        map.put("searchType", type)
        map.put("moduleId", moduleId)
        HttpApi.postJson(
            path = "/operation/searchRecord/clear",
            json = JSON.toJSONString(map),
            callBack = object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // Any other code, including a failed clear, produces no view call at all.
                if (code == 200) view?.onRefresh()
            }

            override fun onComplete() {
                // Dismisses loading whether or not the clear succeeded.
                dismissLoading()
            }

        })
    }

}
