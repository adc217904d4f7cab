/*
 * Fetches search results for a firm name with a single GET and passes them to the view.
 * requestInfo shows loading and sends the key as firmname. On code 200, it stores the parsed
 * object through setInfo before calling refreshInfo, so the view's getInfo already returns the new
 * data. On 204, it only shows a no-data toast, and the previous info stays in place. onComplete
 * dismisses loading.
 */
package com.dalvovex.ald.module.search.intellectual

import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.search.intellectual.entity.EntitySearchIntellectual

class SearchIntellectualPresenter(v: SearchIntellectualContract.V) :
    BasePresenter<SearchIntellectualContract.V>(v), SearchIntellectualContract.P {

    private var info: EntitySearchIntellectual? = null

    override fun setInfo(info: EntitySearchIntellectual?) {
        this.info = info
    }

    override fun getInfo(): EntitySearchIntellectual? {
        return info
    }

    override fun requestInfo(key: String) {
        view?.showLoading()
        // A fresh map on every call, so each request carries only the current key.
        val param = mutableMapOf<String, Any>()
        param["firmname"] = key
        HttpApi.get(
            "/firminfo/lookupwhat/getintellectualpropertyispledged",
            param,
            object : EntityCallback<EntitySearchIntellectual>(EntitySearchIntellectual::class.java) {
                override fun onResult(code: Int, params: EntitySearchIntellectual?, msg: String?) {
                    // Codes other than 200 and 204 leave info and the view untouched; loading
                    // still ends in onComplete.
                    when (code) {
                        200 -> {
                            setInfo(params)
                            view?.refreshInfo()
                        }
                        204 -> {
                            showToast("没有找到相关数据")
                        }
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }
}
