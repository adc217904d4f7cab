/*
 * Sends the firm name to the website lookup endpoint and keeps the parsed result for the
 * activity's adapter. A 200 stores the result and tells the view to refresh. A 204 only shows a
 * no-data toast and leaves any earlier result in place. Other codes change nothing here.
 */
package com.dalvovex.ald.module.search.site

import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.search.site.entity.EntitySearchSite

class SearchSitePresenter(v: SearchSiteContract.V) : BasePresenter<SearchSiteContract.V>(v), SearchSiteContract.P {
    private var info: EntitySearchSite? = null
    override fun requestInfo(key: String) {
        view?.showLoading()
        val map = mutableMapOf<String, Any>()
        map["firmname"] = key
        HttpApi.get("/firminfo/lookupwhat/getsearchwebsite", map, object : EntityCallback<EntitySearchSite>(EntitySearchSite::class.java) {
            override fun onResult(code: Int, result: EntitySearchSite?, msg: String?) {
                when(code){
                    200 -> {
                        setInfo(result)
                        view?.refreshInfo()
                    }
                    204 -> showToast("没有找到相关数据")
                }
            }

            override fun onComplete() {
                // Loading is shown through the view at the start and closed here, separately from
                // whatever onResult did with the code.
                dismissLoading()
            }
        })
    }

    override fun setInfo(info: EntitySearchSite?) {
        this.info = info
    }

    override fun getInfo(): EntitySearchSite? {
        return this.info
    }
}
