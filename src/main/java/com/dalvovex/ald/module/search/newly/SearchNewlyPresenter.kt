/*
 * Requests the newly added results for a keyword from the same HttpPath.Search.newly endpoint as
 * the list presenter, but it sends no paging parameters and parses the items as
 * EntitySearchNewlyCity. Each result replaces info and total and then calls refreshInfo on the
 * view.
 */
package com.dalvovex.ald.module.search.newly

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpPath
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.newly.entity.EntitySearchNewlyCity

class SearchNewlyPresenter(v: SearchNewlyContract.V) :
    BasePresenter<SearchNewlyContract.V>(v), SearchNewlyContract.P {


    override var info: MutableList<EntitySearchNewlyCity>? = null
    override var total: String? = "0"

    override fun requestInfo(key: String) {
        val param = paramOf()
        param.put("firmname", key)
        // fall back to a generic keyword when the key is empty
        param.put("firmname", if (key.count() > 0) key else "公司")
        HttpApi.get(
            HttpPath.Search.newly,
            param,
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    // code and msg are not checked; a null result gives a total of 0 and a null
                    // list, which leaves the view with no adapter.
                    total = result?.getString("total") ?: "0"
                    val list =
                        result?.getList("items", EntitySearchNewlyCity::class.java)
                    total?.let {
                       // total is non-null here, so every result replaces info and refreshes the
                       // view.
                       info = list
                        view?.refreshInfo()
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }
}
