/*
 * Presenter for the monitor-group screen: it relays group and scheme lists from MonitorManager and
 * the FlowBus channels to the view, and sends add, rename, delete and set-scheme requests to the
 * server as JSON. onStart must run first, because the bus subscriptions it registers are the only
 * way results from MonitorManager.requestGroupInfo or requestSchemeList reach the view. Cached
 * lists are delivered straight away. Each mutation reads User.customerNumber, shows loading, and
 * passes a success flag from onResult to onComplete, where loading is dismissed and, only on code
 * 200, the group list is force-refreshed.
 */
package com.dalvovex.ald.module.monitor.group

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup
import com.dalvovex.ald.module.monitor.entity.EntityMonitorScheme
import com.dalvovex.ald.module.monitor.group.MonitorGroupContract.P
import com.dalvovex.ald.module.monitor.group.MonitorGroupContract.V
import com.dalvovex.ald.module.user.User

class MonitorGroupPresenter(v: V) : BasePresenter<V>(v), P {
    override fun onStart() {
        super.onStart()
        // If the view or its lifecycle owner is null, nothing is registered; the owner is passed
        // so the subscription follows that lifecycle.
        getView()?.viewLifecycleOwner?.let {
            FlowBus.with<List<EntityMonitorGroup>?>("MonitorManager.groupInfo")
                .register(it) { info ->
                    getView()?.onGroupInfo(info ?: return@register)
                }
        }

        getView()?.viewLifecycleOwner?.let {
            FlowBus.with<List<EntityMonitorScheme>>("Monitor.schemeList")
                .register(it) { info ->
                    getView()?.onSchemeList(info)
                }
        }
    }

    override fun requestInfo(force: Boolean) {
        // With force false and a cached list present, the view gets the cached list synchronously
        // and no request is made.
        if (force || MonitorManager.groupInfo == null) {
            MonitorManager.requestGroupInfo()
        } else {
            getView()?.onGroupInfo(MonitorManager.groupInfo!!)
        }
    }

    override fun requestAdd(name: String) {
        // Without a customer number the call returns silently, before any loading dialog is shown.
        val customerNumber = User.customerNumber ?: return
        val param = paramOf()
        param.put("customernumber", customerNumber)
        param.put("groupName", name)
        showLoading()
        HttpApi.postJson("/entity/monitorgroup/addRiskMonitorGroup", JSON.toJSONString(param), object : StringCallback(){
            // The flag carries the outcome from onResult into onComplete, which dismisses loading
            // and decides whether to refresh.
            var success = false
            override fun onResult(code: Int, result: String?, msg: String?) {
                if (code == 200) {
                    success = true
                }
                // The group info is re-requested whatever the response code was.
                MonitorManager.requestGroupInfo()
            }

            override fun onComplete() {
                dismissLoading()
                if (success) {
                    // requestInfo(true) always takes the MonitorManager.requestGroupInfo branch,
                    // so a successful add triggers a second group request.
                    requestInfo(true)
                }
            }
        })
    }

    override fun requestRename(name: String, id: Int) {
        val customerNumber = User.customerNumber ?: return
        val param = paramOf()
        param.put("customernumber", customerNumber)
        param.put("groupName", name)
        param.put("id", id)
        showLoading()
        HttpApi.postJson("/entity/monitorgroup/updateRiskMonitorGroup", JSON.toJSONString(param), object : StringCallback(){
            var success = false
            override fun onResult(code: Int, result: String?, msg: String?) {
                if (code == 200) {
                    success = true
                }
                MonitorManager.requestGroupInfo()
            }

            override fun onComplete() {
                dismissLoading()
                if (success) {
                    requestInfo(true)
                }
            }
        })
    }

    override fun requestDelete(id: Int) {
        val customerNumber = User.customerNumber ?: return
        val param = paramOf()
        param.put("customernumber", customerNumber)
        param.put("id", id)
        showLoading()
        // This follows the same pattern as add and rename: onResult refreshes unconditionally, and
        // onComplete force-refreshes only on 200.
        HttpApi.postJson("/entity/monitorgroup/delectMonitorGroup", JSON.toJSONString(param), object : StringCallback(){
            var success = false
            override fun onResult(code: Int, result: String?, msg: String?) {
                if (code == 200) {
                    success = true
                }
                MonitorManager.requestGroupInfo()
            }

            override fun onComplete() {
                dismissLoading()
                if (success) {
                    requestInfo(true)
                }
            }
        })
    }

    override fun requestSchemeList() {
        // There is no force option: once MonitorManager.schemeList is set, it is reused; otherwise
        // the fetched list arrives through the "Monitor.schemeList" subscription.
        if (MonitorManager.schemeList != null) {
            getView()?.onSchemeList(MonitorManager.schemeList!!)
        } else {
            MonitorManager.requestSchemeList()
        }
    }

    override fun requestSetScheme(groupId: Int, schemeId: Int) {
        val customerNumber = User.customerNumber ?: return
        val param = paramOf()
        param.put("customernumber", customerNumber)
        param.put("id", groupId)
        param.put("schemenumber", schemeId)
        showLoading()
        // This posts to the same update endpoint as requestRename, but sends schemenumber instead
        // of groupName, and onResult triggers no refresh of its own.
        HttpApi.postJson("/entity/monitorgroup/updateRiskMonitorGroup", JSON.toJSONString(param), object : StringCallback(){
            var success = false

            override fun onResult(code: Int, result: String?, msg: String?) {
                if (code == 200) {
                    success = true
                }
            }

            override fun onComplete() {
                dismissLoading()
                if (success) {
                    requestInfo(true)
                }
            }
        })
    }

}
