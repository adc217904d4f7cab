/*
 * Loads risk person data over HTTP and returns it in two ways: person info goes to a callback the
 * caller supplies, and report lists go to the bound view. Each request first checks login, then
 * shows a loading indicator on the current activity. It builds a parameter map that includes the
 * user's customer number, and it dismisses the indicator in onComplete.
 */
package com.dalvovex.ald.module.monitor.riskPerson

import android.app.Activity
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.riskPerson.entity.MonitorRiskPersonInfo
import com.dalvovex.ald.module.report.entity.EntityReportList
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class MonitorRiskPersonPresenter(v: MonitorRiskPersonContract.V) :
    BasePresenter<MonitorRiskPersonContract.V>(v), MonitorRiskPersonContract.P {


    override fun requestPersonInfo(
        personnumber: String,
        callback: (MonitorRiskPersonInfo) -> Unit
    ) {
        // A logged-out user gets nothing here: no loading is shown and the callback is never
        // called.
        if (!LoginManager.isLogin()) return

        val activity = AppManager.currentActivity
        activity?.showLoading()

        val map = paramOf()
        map["personnumber"] = personnumber
        map["time"] = ""
        map["customernumber"] = User.customerNumber

        HttpApi.get(
            "/riskmonitor/riskmonitoring/riskDynamicsPersonup",
            map,
            object : EntityCallback<MonitorRiskPersonInfo>(
                MonitorRiskPersonInfo::class.java
            ) {
                // A null result is ignored whatever the code is, so the callback runs only when an
                // entity was parsed.
                override fun onResult(code: Int, result: MonitorRiskPersonInfo?, msg: String?) {
                    result?.let {
                        callback.invoke(it)
                    }
                }

                override fun onComplete() {
                    activity?.dismissLoading()
                }

            })

    }

    override fun requestReport(context: Activity, entityId: String, entityName: String) {
        // Unlike requestPersonInfo, this method sends a logged-out user to login through the
        // passed context.
        if (!LoginManager.isLogin()) {
            AppManager.toLogin(context)
            return
        }

        // The indicator is shown on the current activity, not on the context argument. onComplete
        // dismisses it through this same captured reference.
        val activity = AppManager.currentActivity
        activity?.showLoading()

        val map = paramOf()
        map["entityId"] = entityId
        map["entityType"] = 2
        map["reportType"] = 5
        map["entityName"] = entityName
        map["customernumber"] = User.customerNumber

        HttpApi.get("/operation/customerreport/reportlist", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // Only the first report group reaches the view, and an empty or null parsed array
                // leaves the view untouched. Any code other than 200 shows the message as a toast
                // if one is present.
                if (code == 200) {
                    val list = JSON.parseArray(result, EntityReportList::class.java)
                    if (!list.isNullOrEmpty()) {
                        view?.onShowReportList(list[0].name.toString(), list[0].items)
                    }
                } else {
                    msg?.let { showToast(it) }
                }
            }

            override fun onComplete() {
                activity?.dismissLoading()
            }

        })
    }

}
