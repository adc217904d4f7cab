/*
 * Contract between the monitored-entity list screen and its presenter. The presenter loads the
 * list, the groups and group changes. The view receives counts, items and groups, plus a
 * login-state signal. The presenter reads isShowing to decide whether to dismiss loading.
 */
package com.dalvovex.ald.module.monitor.main.entList

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData

interface MonitorEntListContract {
    interface P: IPresenter<V>{
        fun requestInfo(timeValue: String, groupId: Int)
        fun requestChangeGroup(targetId: String, groupId: Int, timeValue: String, curGroupId: Int)
        fun requestGroupInfo()
    }

    interface V: IView{
        fun onLoginState()
        /**
         * The counts come as display strings, and info may be null when the list update carried no
         * items.
         */
        fun onListCallback(monitorCount: String, riskCount: String, info: List<EntityMonitorListData.Item>?)
        fun onGroupInfo(groups: List<EntityMonitorGroup>)
        var isShowing: Boolean
    }
}
