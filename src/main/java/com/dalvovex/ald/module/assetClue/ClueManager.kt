/*
 * Asks the server to stop monitoring one clue for the logged-in customer. A loading indicator
 * shows on the current activity while the JSON POST runs, and the caller's callback fires only on
 * success.
 */
package com.dalvovex.ald.module.assetClue

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

object ClueManager {
    // 不关注（取消线索监控）
    fun deleteClueMonitor(
        type: String,
        entityidOrPersonnumber: String,
        callback: () -> Unit
    ) {
        // When logged out it returns without a request, a toast or the callback, so callers get no
        // signal either way.
        if (!LoginManager.isLogin()) return
        val map = paramOf().apply {
            this["customernumber"] = User.customerNumber
            this["type"] = type
            // The single id argument always goes under "entityid", whichever kind of id the caller
            // passes.
            this["entityid"] = entityidOrPersonnumber
        }
        AppManager.currentActivity?.showLoading()
        HttpApi.postJson(
            "/propertymonitor/property/monitor/deletemonitor",
            JSON.toJSONString(map),
            object : StringCallback() {
                var success = false

                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Only code 200 shows the toast and invokes callback; any other code does
                    // neither.
                    if (code == 200) {
                        AppManager.currentActivity?.showToast("取消成功")
                        success = true
                        callback()
                    }
                }

                // Loading is hidden here, not in onResult, so the non-200 path also depends on
                // this to clear it.
                override fun onComplete() {
                    AppManager.currentActivity?.dismissLoading()
                }
            })
    }
}
