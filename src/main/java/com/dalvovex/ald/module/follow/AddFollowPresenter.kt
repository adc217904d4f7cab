/*
 * Searches entities by keyword for the signed-in customer and passes the parsed results to the
 * view. A 200 response whose "data" array parses to a non-empty list refreshes the view; otherwise
 * the server message is reported through onFailed, and the loading indicator is dismissed in
 * onComplete.
 */
package com.dalvovex.ald.module.follow

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.follow.entity.EntityAddFollowList
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class AddFollowPresenter(v: AddFollowContract.V) :
    BasePresenter<AddFollowContract.V>(v),
    AddFollowContract.P {
    override fun getEnterpriseList(searchkey: String) {
        // With no customer number, no request is sent, so onComplete never runs and dismissLoading
        // is not reached from here.
        User.customerNumber?.let { c ->
            val map = paramOf()
            map["customernumber"] = c
            map["keywords"] = searchkey
            HttpApi.get("/operation/follow/searchEntity", map, object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        val list = JSON.parseObject(result)?.getList("data", EntityAddFollowList::class.java)
                        if (list.isNullOrEmpty()) {
                            // An empty result counts as a failure, and a null msg means the view
                            // gets no callback at all.
                            msg?.let { view?.onFailed(it) }
                        } else {
                            view?.onRefreshList(list)
                        }
                    } else {
                        msg?.let { view?.onFailed(it) }
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
        }
    }

}
