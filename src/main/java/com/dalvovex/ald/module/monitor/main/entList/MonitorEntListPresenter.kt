/*
 * Drives the monitored-entity list. On start it subscribes to FlowBus topics for group info, list
 * updates and login changes, bound to the view's lifecycle owner. List and group requests go
 * through MonitorManager. Moving an entity to another group is a JSON POST that, on code 200,
 * reloads the list for the group being viewed.
 */
package com.dalvovex.ald.module.monitor.main.entList

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class MonitorEntListPresenter(view: MonitorEntListContract.V) :
    BasePresenter<MonitorEntListContract.V>(view), MonitorEntListContract.P {

    override fun onStart() {
        super.onStart()
        // If the view or its lifecycle owner is missing, no subscription is made, so this screen
        // gets no bus updates.
        getView()?.viewLifecycleOwner?.let {
            // A null group payload returns from the listener without reaching the view.
            FlowBus.with<List<EntityMonitorGroup>?>("MonitorManager.groupInfo").register(it) { data ->
                getView()?.onGroupInfo(data ?: return@register)
            }

            // Counts come from MonitorManager's fields rather than the payload, so they reflect
            // whatever MonitorManager holds when the event arrives.
            FlowBus.with<List<EntityMonitorListData.Item>?>("MonitorManager.listUpdate").register(it) { data ->
                getView()?.onListCallback(MonitorManager.monitoringcount, MonitorManager.residuecount, data)
                if (getView()?.isShowing == true) {
                    dismissLoading()
                }
            }

            FlowBus.with<Any?>("Login.update").register(it) {
                getView()?.onLoginState()
            }
        }
    }

    override fun requestInfo(timeValue: String, groupId: Int) {
        // When not logged in this returns silently and no callback reaches the view.
        if (!LoginManager.isLogin()) return
        MonitorManager.requestList(timeValue, groupId) { monitoringcount, residuecount, monitorlist ->
            getView()?.onListCallback(monitoringcount, residuecount, monitorlist)
        }
    }

    override fun requestGroupInfo() {
        // A cached group list is delivered at once and no request is made.
        MonitorManager.groupInfo?.let {
            getView()?.onGroupInfo(it)
            return
        }

        // Nothing is delivered here directly, so the onStart group subscription is the shown path
        // for the result.
        MonitorManager.requestGroupInfo()
    }

    override fun requestChangeGroup(targetId: String, groupId: Int, timeValue: String, curGroupId: Int) {
        // Without a customer number it returns before showing loading, so no loading indicator is
        // left open.
        val customerNumber = User.getCustomerNumber() ?: return
        val body = paramOf()
        body["customernumber"] = customerNumber
        body["orgId"] = targetId
        // A groupId of zero or less leaves the key out of the body entirely.
        if (groupId > 0) {
            body["groupId"] = groupId
        }

        showLoading()
        HttpApi.postJson("/entity/monitor-org/updRiskMonitorOrgGroup",
            JSON.toJSONString(body),
            object : StringCallback() {

                var success = false

                // Only code 200 counts as success; any other code leaves the flag false.
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        success = true
                    }
                }

                // Loading is always dismissed. The reload uses curGroupId, the group being viewed,
                // not the target groupId.
                override fun onComplete() {
                    dismissLoading()
                    if (success) {
                        requestInfo(timeValue, curGroupId)
                    }
                }
            })
    }

}
