/*
 * Loads and saves the risk monitor message settings for the logged-in customer over HTTP.
 * requestConfig sends the customer number, stores the parsed reply in config and asks the view to
 * refresh. requestApply posts an already serialized JSON body and does nothing with the reply.
 * config stays null until a non-null result arrives, so the view should read it only after
 * refreshConfig.
 */
package com.dalvovex.ald.module.monitor.msg

import android.util.Log
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.NoneCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.entity.EntityMsgConfig
import com.dalvovex.ald.module.user.User

class MonitorMsgPresenter(v: MonitorMsgContract.V) :
    BasePresenter<MonitorMsgContract.V>(v), MonitorMsgContract.P {

    override var config: EntityMsgConfig? = null

    override fun requestConfig() {
        // Without a customer number nothing is sent and no loading indicator is shown.
        val customerNumber = User.getCustomerNumber() ?: return
        val map = paramOf()
        map["customernumber"] = customerNumber
        showLoading()
        HttpApi.get(
            "/entity/monitor-config/getRiskMonitorConfig",
            map,
            object : EntityCallback<EntityMsgConfig>(EntityMsgConfig::class.java) {
                override fun onComplete() {
                    // The loading indicator shown before the request is dismissed here, not in
                    // onResult.
                    dismissLoading()
                }

                override fun onResult(code: Int, result: EntityMsgConfig?, msg: String?) {
                    // A null result keeps the previous config and skips the view refresh.
                    result?.let {
                        config = it
                        view?.refreshConfig()
                    }
                }
            }
        )
    }

    override fun requestApply(saveString: String) {
        Log.d("jdoe", "saveString = $saveString")
        HttpApi.postJson(
            "/entity/monitor-config/updateRiskMonitorConfig",
            saveString,
            object : NoneCallback() {

            }
        )
    }
}
