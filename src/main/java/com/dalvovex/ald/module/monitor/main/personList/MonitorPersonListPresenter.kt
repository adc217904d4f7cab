/*
 * Connects the monitored-person list view to MonitorManager and to one HTTP endpoint. onStart
 * subscribes to FlowBus channels for group info, list updates and login changes, tied to the
 * view's lifecycle, and passes each event on to the view. requestGroupInfo answers from the cached
 * MonitorManager.groupInfo when it is set. Otherwise it starts a fetch, and the result comes back
 * later through the groupInfo channel. requestChangeGroup posts the new group and then reloads the
 * list through requestInfo.
 */
package com.dalvovex.ald.module.monitor.main.personList

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class MonitorPersonListPresenter(v: MonitorPersonListContract.V) : BasePresenter<MonitorPersonListContract.V>(v), MonitorPersonListContract.P {
    override fun onStart() {
        super.onStart()
        // If the view has no lifecycle owner, no subscriptions are made, so later bus events never
        // reach the view.
        val lifecycle = getView()?.viewLifecycleOwner ?: return
        FlowBus.with<List<EntityMonitorGroup>?>("MonitorManager.groupInfo").register(lifecycle) {
            // A null group list is dropped and does not reach the view.
            getView()?.onGroupInfo(it ?: return@register)
        }
        FlowBus.with<List<EntityMonitorListPerson.Item>?>("MonitorManager.listPersonUpdate").register(lifecycle) {
            // The counts are read from MonitorManager at the time of the event, not carried in the
            // event itself.
            getView()?.onListCallback(MonitorManager.monitoringcountPerson, MonitorManager.residuecountPerson, it)
            if (getView()?.isShowing == true) {
                dismissLoading()
            }
        }
        FlowBus.with<Int?>("Login.update").register(lifecycle) {
            getView()?.onLoginState()
        }
    }

    override fun requestInfo(timeValue: String, groupId: String) {
        // When the user is not logged in, the view gets no callback at all.
        if (!LoginManager.isLogin()) return
        MonitorManager.requestListPerson(timeValue, groupId) { monitorCount, riskCount, info ->
            getView()?.onListCallback(monitorCount, riskCount, info)
        }
    }

    override fun requestGroupInfo() {
        val groupInfo = MonitorManager.groupInfo
        if (groupInfo != null) {
            getView()?.onGroupInfo(groupInfo)
            return
        }
        MonitorManager.requestGroupInfo()
    }

    override fun requestChangeGroup(personnumber: String, groupId: String?, timeValue: String, curGroupId: String) {
        // Without a customer number, nothing is posted and no loading indicator is shown.
        val customerNumber = User.customerNumber ?: return
        val param = paramOf().also {
            it["customernumber"] = customerNumber
            it["personId"] = personnumber
            it["groupId"] = groupId
        }
        showLoading()
        HttpApi.postJson("/entity/monitor-person/updRiskMonitorPersonGroup", JSON.toJSONString(param), object : StringCallback() {
            // Set in onResult only for code 200. onComplete always dismisses loading, and it
            // reloads the list for curGroupId only when this flag is true.
            var success = false
            override fun onResult(code: Int, result: String?, msg: String?) {
                if (code == 200) success = true
            }

            override fun onComplete() {
                dismissLoading()
                if (success) requestInfo(timeValue, curGroupId)
            }
        })
    }
}
