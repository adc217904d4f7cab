/*
 * Loads the due-diligence list from /dd/info/list for a logged-in user. The current activity's
 * loading indicator stays up until onComplete. The parsed items are stored in info and passed to
 * the view.
 */
package com.dalvovex.ald.module.dueDiligence.notLogin

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.dueDiligence.dueDiligenceList.entity.EntityDueDiligenceItem
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.LoginManager

class DueDiligenceNotLoginPresenter(v: DueDiligenceNotLoginContract.V) :
    BasePresenter<DueDiligenceNotLoginContract.V>(v), DueDiligenceNotLoginContract.P {
    override var info: List<EntityDueDiligenceItem>? = arrayListOf()

    override fun requestInfo() {
        // Returns at once when the user is not logged in, so no request is sent and the view gets
        // no callback.
        if (!LoginManager.isLogin()) return
        val paramOf = paramOf()
        val activity = AppManager.getCurrentActivity()
        // The activity is captured once, so onComplete dismisses the loading indicator on this
        // same activity even if another activity has become current.
        activity?.showLoading()
        HttpApi.get("/dd/info/list", param = paramOf, callBack = object :
            JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // Replaces info on every result, and it becomes null when result is null.
                info =
                    result?.getList("items", EntityDueDiligenceItem::class.java)
                view?.onListCallback(info)


            }

            override fun onComplete() {
                activity?.dismissLoading()
            }

        })

    }

}
