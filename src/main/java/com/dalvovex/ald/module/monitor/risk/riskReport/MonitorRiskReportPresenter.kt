/*
 * Serves the risk-report view. requestInfo sends a GET query for logged-in users, built from the
 * firm name, three filter values and the customer number, and shows loading until it completes.
 * requestFilterOneOption gives the view a fixed option list.
 */
package com.dalvovex.ald.module.monitor.risk.riskReport

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.dueDiligence.dueDiligenceReportList.entity.EntityDueDiligenceReportItem
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class MonitorRiskReportPresenter(v: MonitorRiskReportContract.V) :
    BasePresenter<MonitorRiskReportContract.V>(v), MonitorRiskReportContract.P {
    override fun requestInfo(
        name: String,
        filter1Value: String,
        filter2Value: String,
        filter3Value: String
    ) {
        // Returns before showLoading, so no spinner is left waiting for a dismiss.
        if (!LoginManager.isLogin()) return
        getView()?.showLoading()
        val param = paramOf()
        param["firmname"] = name
        param["state"] = filter1Value
        param["ddnumber"] = filter2Value
        param["timetype"] = filter3Value
        param["customernumber"] = User.customerNumber

        HttpApi.get("/dd/ddProject/queryReportForAPP", param, object :
            JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // A null result returns early, and onComplete still dismisses the loading
                // indicator.
                result ?: return
                result.getList("items", EntityDueDiligenceReportItem::class.java)
            }

            override fun onComplete() {
                getView()?.dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        // Each pair is label then value, and the first option's value is an empty string.
        val options = listOf(
            "不限" to "",
            "进行中" to "1",
            "已完成" to "2",
        )
        getView()?.onFilterOneOption(options)
    }

}
