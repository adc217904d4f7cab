/*
 * Sends the risk screen's two network requests, each only when the user is logged in and otherwise
 * routing to the login screen. Both show a loading indicator on the app's current activity before
 * the call and dismiss it in onComplete, using that same captured activity. Entity info is handed
 * to the caller's callback. The report list is parsed from a JSON string and pushed to the
 * attached view.
 */
package com.dalvovex.ald.module.monitor.risk

import android.app.Activity
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.risk.entity.EntityMonitorEnt
import com.dalvovex.ald.module.report.entity.EntityReportList
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class MonitorRiskPresenter(v: MonitorRiskContract.V) :
    BasePresenter<MonitorRiskContract.V>(v),
    MonitorRiskContract.P {
    override fun requestEntInfo(
        entityId: String,
        context: Activity,
        callback: (EntityMonitorEnt) -> Unit
    ) {
        // When not logged in, the login screen is opened and no request is sent.
        if (!LoginManager.isLogin()) {
            AppManager.toLogin(context)
            return
        }
        // The loading indicator goes on whatever activity is current at request time, which is not
        // necessarily the passed context. Capturing it in ctx makes the dismiss in onComplete
        // target that same activity.
        val ctx = AppManager.currentActivity
        ctx?.showLoading()
        val param = paramOf()
        param["entityid"] = entityId
        param["customernumber"] = User.customerNumber
        HttpApi.get(
            "/riskmonitor/riskmonitoring/riskDynamicsbeup",
            param,
            object : EntityCallback<EntityMonitorEnt>(EntityMonitorEnt::class.java) {
                override fun onResult(code: Int, result: EntityMonitorEnt?, msg: String?) {
                    // A null result skips the callback, and the user gets no message.
                    result?.let {
                        callback(result)
                    }
                }

                override fun onComplete() {
                    ctx?.dismissLoading()
                }

            }
        )
    }

    override fun requestReport(context: Activity, entityId: String, entityName: String) {
        if (!LoginManager.isLogin()) {
            AppManager.toLogin(context)
            return
        }
        val ctx = AppManager.currentActivity
        ctx?.showLoading()
        val param = paramOf()
        param["entityId"] = entityId
        param["customernumber"] = User.customerNumber
        // Fixed entityType and reportType values are sent with every report request.
        param["entityType"] = 1
        param["reportType"] = 5
        param["entityName"] = entityName
        HttpApi.get(
            "/operation/customerreport/reportlist",
            param,
            object : StringCallback() {

                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        // Only the first report in the parsed array is shown, and an empty or null
                        // array leads to no view call. view is nullable, so a detached view also
                        // receives nothing.
                        val array = JSON.parseArray(result, EntityReportList::class.java)
                        if (!array.isNullOrEmpty()) {
                            view?.onShowReportList(array[0].name.toString(), array[0].items)
                        }
                    } else {
                        // Non-200 codes show the server message as a toast when one is present.
                        msg?.let {
                            showToast(it)
                        }
                    }
                }

                override fun onComplete() {
                    ctx?.dismissLoading()
                }
            }
        )
    }
}
