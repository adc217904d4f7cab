/*
 * Fetches equity pledge records for a firm name. requestInfo shows loading, then sends the key as
 * the firmname query to the pledge endpoint. The callback stores the parsed result in info and
 * asks the view to redraw.
 */
package com.dalvovex.ald.module.search.pledge

import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.search.pledge.entity.EntitySearchPledge

class SearchPledgePresenter(v: SearchPledgeContract.V) : BasePresenter<SearchPledgeContract.V>(v),
    SearchPledgeContract.P {

    override var info: EntitySearchPledge? = null

    override fun requestInfo(key: String) {
        getView()?.showLoading()
        val map = mutableMapOf<String, String>()
        map["firmname"] = key
        HttpApi.get("/firminfo/lookupwhat/getequitypledge", map,
            object : EntityCallback<EntitySearchPledge>(EntitySearchPledge::class.java) {
                override fun onResult(code: Int, result: EntitySearchPledge?, msg: String?) {
                    // info is replaced even by a null result, so the view shows its empty state
                    // instead of stale items. Loading is dismissed separately in onComplete.
                    info = result
                    getView()?.refreshInfo()
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

}
