/*
 * Loads the due-diligence item list for a logged-in user and passes it to the view. `requestInfo`
 * returns at once when nobody is logged in. Otherwise it shows a loading state on the current
 * activity and sends a GET with an empty parameter set. It then parses the response's "items" into
 * `info`, hands that to the view, and dismisses loading once the request completes.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceList

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.dueDiligence.dueDiligenceList.entity.EntityDueDiligenceItem
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.LoginManager

class DueDiligenceListPresenter(v: DueDiligenceListContract.V) :
    BasePresenter<DueDiligenceListContract.V>(v), DueDiligenceListContract.P {
    /**
     * Starts as an empty list, but a null `result` sets it to null, so the view can receive null.
     */
    override var info: List<EntityDueDiligenceItem>? = arrayListOf()
    override fun requestInfo() {
        if (!LoginManager.isLogin()) return
        // Captured once so `onComplete` dismisses loading on the same activity that showed it.
        val activity = AppManager.currentActivity
        activity?.showLoading()
        HttpApi.get("/dd/info/list", paramOf(), object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                info = result?.getList("items", EntityDueDiligenceItem::class.java)
                view?.onListCallback(info)
            }

            override fun onComplete() {
                activity?.dismissLoading()
            }
        })
    }
}
