/*
 * Records that the current user viewed a subject: addBrowseHistory fills a parameter map,
 * serializes it to JSON and posts it to the clue scan history endpoint. Both callback methods are
 * empty, so the view hears nothing of success or failure.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class SearchAssetsPresenter(v: SearchAssetsContract.V) :
    BasePresenter<SearchAssetsContract.V>(v),
    SearchAssetsContract.P {
    override fun addBrowseHistory(subjectId: Long, name: String, type: Int) {
        val params = paramOf()
        // Sent as an empty string when the user has no customer number.
        params["customernumber"] = User.customerNumber ?: ""
        params["subjectId"] = subjectId
        params["subjectName"] = name
        params["subjectType"] = type
        HttpApi.postJson("/firminfo/property/clue/scan/history/add",
            JSON.toJSONString(params),
            object : StringCallback() {
                override fun onComplete() {}

                override fun onResult(code: Int, result: String?, msg: String?) {}
            })
    }
}
