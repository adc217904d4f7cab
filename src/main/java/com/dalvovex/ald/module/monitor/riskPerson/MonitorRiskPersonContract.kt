/*
 * Pairs a view interface V with a presenter interface P bound to it, so that P loads person info
 * and report lists, and report results come back through V.
 */
package com.dalvovex.ald.module.monitor.riskPerson

import android.app.Activity
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.riskPerson.entity.MonitorRiskPersonInfo
import com.dalvovex.ald.module.report.entity.EntityReportList
import kotlin.Pair

interface MonitorRiskPersonContract {

    interface V: IView {
        fun refreshList()
        /**
         * Receives one report group's name and items. The presenter calls it only with the first
         * group of a non-empty list.
         */
        fun onShowReportList(name: String, list: List<EntityReportList.Item>)
        fun onFilterOneOption(options: List<Pair<String, String>>)
    }

    interface P: IPresenter<V> {
        fun requestPersonInfo(entityId: String, callback: (MonitorRiskPersonInfo) -> Unit)
        fun requestReport(context: Activity, entityId: String, entityName: String)
    }
}
