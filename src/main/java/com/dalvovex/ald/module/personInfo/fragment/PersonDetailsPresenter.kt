/*
 * Asks the server whether an entity is monitored, sending the customer number, the entity id and
 * the entity type to /firminfo/monitor/result. It then hands the caller the monitored flag and the
 * monitor list id. The HTTP code and message are never used, so a failed request still calls back,
 * as long as onResult runs.
 */
package com.dalvovex.ald.module.personInfo.fragment

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class PersonDetailsPresenter(v:PersonDetailsContract.V):BasePresenter<PersonDetailsContract.V>(v),PersonDetailsContract.P {
    override fun requestInfo(timeValue: String) {

    }

    override fun getClueMonitorInfo(entityId: String,entityType:Int,callBack: (code: Int, id: Long) -> Unit) {
        // Paired with dismissLoading in onComplete, so the loading indicator closes once the
        // request finishes.
        showLoading()
        val map = paramOf()
        map["customernumber"] = User.getCustomerNumber()
        map["entityId"] = entityId
        map["entityType"] = entityType
        HttpApi.get("/firminfo/monitor/result",map,object :StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                // If parsing yields null, an empty object stands in, so the reads below do not
                // throw.
                val objects = JSON.parseObject(result) ?: JSONObject()
                // This code shadows the onResult parameter. fastjson2 returns 0 for a missing key
                // (and an answer with no data has none), so callBack can get 0 and 0.
                val code = objects.getIntValue("monitored")
                val id = objects.getLongValue("monitorListId")
                callBack.invoke(code,id)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }
}
