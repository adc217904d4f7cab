/*
 * Defines the view and presenter pair for the risk monitoring screen. The presenter fetches entity
 * info and hands it back through a callback. It also fetches report lists, which reach the view
 * through onShowReportList along with the report name and its items.
 */
package com.dalvovex.ald.module.monitor.risk

import android.app.Activity
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.risk.entity.EntityMonitorEnt
import com.dalvovex.ald.module.report.entity.EntityReportList

interface MonitorRiskContract {
    interface V : IView {
        fun refreshList()
        fun onFilterOneOption(options: List<Pair<String, String>>)

        fun onShowReportList(name: String, list: List<EntityReportList.Item>)
    }

    interface P : IPresenter<V> {
        fun requestEntInfo(entityId: String, context: Activity, callback: (EntityMonitorEnt) -> Unit)
        fun requestReport(context: Activity, entityId: String, entityName: String)
    }
}
