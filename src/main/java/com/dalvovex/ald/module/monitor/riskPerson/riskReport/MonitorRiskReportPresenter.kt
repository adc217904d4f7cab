/*
 * Loads due-diligence report items from the queryReportForAPP endpoint and passes them to the
 * view. Loading is shown before the request and dismissed in onComplete. requestFilterOneOption
 * supplies fixed label and value pairs for the first filter, and requestInfo sends that filter's
 * value as state.
 */
package com.dalvovex.ald.module.monitor.riskPerson.riskReport

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.dueDiligence.dueDiligenceReportList.entity.EntityDueDiligenceReportItem
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class MonitorRiskReportPresenter(v: MonitorRiskReportContract.V) : BasePresenter<MonitorRiskReportContract.V>(v), MonitorRiskReportContract.P {

    override fun requestInfo(
        name: String,
        filter1Value: String,
        filter2Value: String,
        filter3Value: String
    ) {
        // When not logged in it returns quietly: no loading is shown and the view gets no list.
        if (!LoginManager.isLogin()) {
            return
        }

        view?.showLoading()

        val params = paramOf()
        params["firmname"] = name
        params["state"] = filter1Value
        params["ddnumber"] = filter2Value
        params["timetype"] = filter3Value
        params["customernumber"] = User.customerNumber

        HttpApi.get("/dd/ddProject/queryReportForAPP", params, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // The code is not checked, so whatever result arrives is forwarded. A null result
                // or a missing items key gives the view null.
                view?.onListCallback(result?.getList("items", EntityDueDiligenceReportItem::class.java))
            }

            override fun onComplete() {
                view?.dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        // Each pair is a label and a value. The first pair's value is an empty string, so picking
        // it sends an empty state; the others send "1" and "2".
        view?.onFilterOneOption(
            listOf(
                "不限" to "",
                "进行中" to "1",
                "已完成" to "2"
            )
        )
    }
}
