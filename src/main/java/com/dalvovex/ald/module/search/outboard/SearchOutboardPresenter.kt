/*
 * Fetches outbound investment records for a firm name and passes them to the view. requestInfo
 * shows loading and sends the key as the firmname query parameter. The callback stores the parsed
 * response in info before asking the view to refresh, and loading is dismissed in onComplete.
 */
package com.dalvovex.ald.module.search.outboard

import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.search.outboard.entity.EntitySearchOutboard

class SearchOutboardPresenter(v: SearchOutboardContract.V) : BasePresenter<SearchOutboardContract.V>(v), SearchOutboardContract.P {
    override var info: EntitySearchOutboard? = null

    override fun requestInfo(key: String) {
        // getView() is nullable, so these calls are skipped when there is no view.
        getView()?.showLoading()
        val param = mutableMapOf("firmname" to key)
        HttpApi.get("/firminfo/lookupwhat/getinvestmentsabroad",param,object :
            EntityCallback<EntitySearchOutboard>(EntitySearchOutboard::class.java) {
            override fun onResult(code: Int, result: EntitySearchOutboard?, msg: String?) {
                // Stored regardless of code, so a failed request with a null result replaces the
                // previous data and refreshInfo shows the empty view.
                this@SearchOutboardPresenter.info = result
                getView()?.refreshInfo()
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }
}
