/*
 * Fetches risk statistics for one person from the statisticPersonRisk endpoint and hands the
 * parsed item to a caller-supplied callback. It checks login, shows loading on the current
 * activity, builds the query, and dismisses loading in onComplete.
 */
package com.dalvovex.ald.module.monitor.riskPerson.riskPeripheral

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskPersonSelfItem
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class RiskPersonPeripheralListPresenter(v: RiskPersonPeripheralListContract.V) : BasePresenter<RiskPersonPeripheralListContract.V>(v), RiskPersonPeripheralListContract.P {

    override fun onStart() {
    }

    override fun requestInfo(
        personnumber: String,
        type: Int,
        timevalue: String,
        callback: (EntityRiskPersonSelfItem) -> Unit
    ) {
        // When not logged in it returns quietly: no loading indicator is shown and the callback
        // never runs.
        if (!LoginManager.isLogin()) {
            return
        }

        // The activity is captured once so that the activity that showed loading is the one
        // dismissed, even if another activity comes to the front before the response.
        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()

        val params = paramOf()
        params["personId"] = personnumber
        params["functionType"] = "2"
        params["customernumber"] = User.customerNumber
        // relevaPerType is sent only for types 1 to 4. For example, type 3 adds it, while 0,
        // negative values or 5 leave it out.
        if (type > 0 && type < 5) {
            params["relevaPerType"] = type
        }
        params["dateType"] = timevalue

        HttpApi.get("/entity/risk-monitor/statisticPersonRisk", params, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // On a non-200 code or a null body the callback is skipped, so the caller gets no
                // failure signal.
                if (code != 200 || result == null) return
                val item = JSON.parseObject(result, EntityRiskPersonSelfItem::class.java)
                callback(item)
            }

            override fun onComplete() {
                currentActivity?.dismissLoading()
            }
        })
    }
}
