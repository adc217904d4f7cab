/*
 * Fetches lawsuit search results for a keyword and hands them to the view. requestInfo shows
 * loading, sends a GET with the keyword, and on success stores the parsed result in info before
 * calling refreshInfo.
 */
package com.dalvovex.ald.module.search.lawsuit

import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.search.lawsuit.entity.EntitySearchSusong

class SearchSusongPresenterbak(v: SearchSusongContractbak.V): BasePresenter<SearchSusongContractbak.V>(v), SearchSusongContractbak.P {

    override var info: EntitySearchSusong? = null

    override fun requestInfo(key: String) {
        getView()?.showLoading()
        val map = mutableMapOf<String, String>()
        // The typed keyword is sent as the firmname query parameter.
        map["firmname"] = key
        HttpApi.get("/firminfo/lookupwhat/getsearchlawsuit", map,
            object : EntityCallback<EntitySearchSusong>(EntitySearchSusong::class.java) {
                override fun onResult(code: Int, result: EntitySearchSusong?, msg: String?) {
                    // Only 200 updates info and the view; 204 shows a no-data toast, and any other
                    // code is ignored, leaving the earlier info unchanged.
                    when(code) {
                        200 -> {
                            info = result
                            getView()?.refreshInfo()
                        }
                        204 -> {
                            showToast("没有找到相关数据")
                        }
                    }
                }
                // Loading is dismissed here for every outcome, not only in the handled codes.
                override fun onComplete() {
                    dismissLoading()
                }
            })
    }
}
