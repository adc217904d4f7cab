/*
 * Declares the two sides of the monitored-person list screen. The presenter loads the list for a
 * time value and group, moves a person to another group, and loads the groups. The view receives
 * the counts, the list items and the groups.
 */
package com.dalvovex.ald.module.monitor.main.personList

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson

interface MonitorPersonListContract {
    interface P : IPresenter<V> {
        fun requestInfo(timeValue: String, groupId: String)
        /**
         * groupId is nullable and is sent as is. timeValue and curGroupId say which list to reload
         * after a successful change.
         */
        fun requestChangeGroup(personnumber: String, groupId: String?, timeValue: String, curGroupId: String)
        fun requestGroupInfo()
    }

    interface V : IView {
        fun onLoginState()
        fun onListCallback(monitorCount: String, riskCount: String, info: List<EntityMonitorListPerson.Item>?)
        fun onGroupInfo(groups: List<EntityMonitorGroup>)
        var isShowing: Boolean
    }
}
