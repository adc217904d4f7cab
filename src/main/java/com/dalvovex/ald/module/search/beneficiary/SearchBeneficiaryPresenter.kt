/*
 * Reads and clears the saved search history of the current customer for one search type and
 * module. Both methods post the same JSON body with three fields. The query passes the parsed
 * history list to the view. The clear asks the view to refresh only when the response code is 200.
 * The onComplete of each callback calls dismissLoading.
 */
package com.dalvovex.ald.module.search.beneficiary

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.user.User

class SearchBeneficiaryPresenter(v: SearchBeneficiaryContract.V) :
        BasePresenter<SearchBeneficiaryContract.V>(v), SearchBeneficiaryContract.P {
    override fun requestSearchHistory(type: Int, moduleId: String) {
        // A missing customer number is sent as an empty string; the field is not left out.
        val uid = User.customerNumber ?: ""
        val param = paramOf()
        param["customerNumber"] = uid
        param["searchType"] = type
        param["moduleId"] = moduleId
        HttpApi.postJson("/operation/searchRecord/query",
                JSON.toJSONString(param), object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // A null body or a missing data key gives an empty list, so the view is always
                // called with a non-null list.
                val data = JSON.parseObject(result)?.getList("data", EntitySearchHistory::class.java)
                        ?: ArrayList<EntitySearchHistory>()
                view?.onSearchHistory(data)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun deleteSearchHistory(type: Int, moduleId: String) {
        val uid = User.customerNumber ?: ""
        val param = paramOf()
        param["customerNumber"] = uid
        param["searchType"] = type
        param["moduleId"] = moduleId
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
