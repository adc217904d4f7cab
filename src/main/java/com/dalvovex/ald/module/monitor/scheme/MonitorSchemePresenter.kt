/*
 * Lists, adds, deletes and renames the current customer's monitoring schemes through HTTP calls.
 * Each method returns without making a request when User.customerNumber is null. requestAdd,
 * requestDelete and requestRename post JSON. When onResult reports code 200 they call requestInfo,
 * which reloads the full list and hands it to the view through onSchemeInfo.
 */
package com.dalvovex.ald.module.monitor.scheme

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.entity.EntityMonitorScheme
import com.dalvovex.ald.module.user.User

class MonitorSchemePresenter constructor(v: MonitorSchemeContract.V) :
    BasePresenter<MonitorSchemeContract.V>(v), MonitorSchemeContract.P {

    override fun requestInfo() {
        // Every request carries customernumber. Returning here also skips showLoading, so there is
        // nothing to dismiss.
        val customerNumber: String = User.customerNumber ?: return
        val params = paramOf()
        params["customernumber"] = customerNumber
        showLoading()
        HttpApi.get("/riskmonitor/monitorCustomerScheme/selectmonitorCustomerScheme",
            params,
            object : StringCallback() {

                override val keyData: String = "rows"

                override fun onResult(code: Int, result: String?, msg: String?) {
                    // The string is parsed as a JSON array of EntityMonitorScheme; a null result
                    // means the view gets no onSchemeInfo call.
                    result?.let {
                        val list =
                            JSON.parseArray<EntityMonitorScheme>(it, EntityMonitorScheme::class.java)
                        getView()?.onSchemeInfo(list)
                    }
                }

                override fun onComplete() {
                    // Dismisses loading whether or not the request succeeded.
                    dismissLoading()
                }

            })
    }

    override fun requestAdd(name: String) {
        val customerNumber: String = User.customerNumber ?: return
        val params = paramOf()
        params["customernumber"] = customerNumber
        params["schemename"] = name
        showLoading()
        HttpApi.postJson("/riskmonitor/monitorCustomerScheme/addmonitorCustomerScheme",
            JSON.toJSONString(params),
            object : StringCallback() {
                // Set by onResult and read by onComplete; the refresh happens only if onResult has
                // set it by the time onComplete runs.
                var success = false
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        success = true
                    }
                }

                override fun onComplete() {
                    // Loading is dismissed here, and requestInfo shows it again when it reloads.
                    dismissLoading()
                    if (success) {
                        // Reloads the whole list instead of editing a local copy, so the view
                        // shows the list as the server returns it.
                        requestInfo()
                    }
                }

            })


    }

    override fun requestDelete(id: Int) {
        val customerNumber: String = User.customerNumber ?: return
        val params = paramOf()
        params["customernumber"] = customerNumber
        // The scheme to delete is identified by its id together with customernumber.
        params["schemenumber"] = id
        showLoading()
        HttpApi.postJson("/riskmonitor/monitorCustomerScheme/dalectmonitorCustomerScheme",
            JSON.toJSONString(params),
            object : StringCallback() {
                var success = false
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        success = true
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                    // Any code other than 200 only dismisses loading; the view is not told.
                    if (success) {
                        requestInfo()
                    }
                }


            })
    }

    override fun requestRename(name: String, id: Int) {
        val customerNumber: String = User.customerNumber ?: return
        val params = paramOf()
        params["customernumber"] = customerNumber
        params["schemenumber"] = id
        // Sends both the scheme id and the new name; on success the reloaded list shows the
        // renamed entry.
        params["schemename"] = name
        showLoading()
        HttpApi.postJson("/riskmonitor/monitorCustomerScheme/updatemonitorCustomerScheme",
            JSON.toJSONString(params),
            object : StringCallback() {
                var success = false
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        success = true
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                    if (success) {
                        requestInfo()
                    }
                }


            })
    }
}
