/*
 * Holds the latest list of due-diligence groups for the logged-in customer and broadcasts each
 * update. requestGroupInfo fetches the list over HTTP, optionally showing a loading indicator on
 * the current activity. It then hands the result to setGroupInfo, which caches it and posts it on
 * FlowBus under DUE_DILIGENCE_GROUP_INFO before the caller's callback runs.
 */
package com.dalvovex.ald.module.dueDiligence

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup
import com.dalvovex.ald.module.user.User
import kotlinx.coroutines.MainScope

/**
 * 尽调管理类
 */
object DueDiligenceManager {

    const val DUE_DILIGENCE_GROUP_INFO = "DueDiligenceManager.groupInfo"
    const val SWITCH_DUE_DILIGENCE_LIST = "switchDueDiligenceList"

    /**
     * Null until the first setGroupInfo call; private and written only by that method.
     */
    private var groupInfo: List<EntityMonitorGroup>? = null


    internal fun setGroupInfo(value: List<EntityMonitorGroup>) {
        groupInfo = value
        // Posts on a new MainScope, so subscribers to the key receive the same list the callback
        // gets.
        FlowBus.with<Any>(DUE_DILIGENCE_GROUP_INFO).post(MainScope(), value)
    }

    fun requestGroupInfo(isShowLoading: Boolean = false, callBack: (List<EntityMonitorGroup>) -> Unit) {
        // Without a customer number nothing happens: no loading, no post, and the callback never
        // runs.
        val customerNumber = User.customerNumber ?: return
        val hashMap = paramOf()
        hashMap["customernumber"] = customerNumber
        // Captured once, so onComplete dismisses loading on the same activity that showed it, even
        // if another activity becomes current meanwhile.
        val activity = AppManager.getCurrentActivity()
        if (isShowLoading && activity != null) {
            activity.showLoading()
        }
        HttpApi.get("/dd/ddGroup/list", hashMap, object : JOCallback() {

            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                val items: List<EntityMonitorGroup>? = result?.getList("items", EntityMonitorGroup::class.java)
                // A null result or missing items key becomes an empty list, so subscribers and the
                // callback always receive a non-null list.
                val list = items ?: arrayListOf()
                setGroupInfo(list)
                callBack(list)
            }

            override fun onComplete() {
                // If no activity was current at the start, activity is null and this call does
                // nothing.
                if (isShowLoading) {
                    activity?.dismissLoading()
                }
            }
        })
    }
}
