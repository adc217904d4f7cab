/*
 * Defines the presenter and view roles for the risk report list: the presenter holds the fetched
 * groups and a name, and the view redraws, finishes or opens its reports.
 */
package com.dalvovex.ald.module.monitor.risk.riskReport

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.report.entity.EntityReportList

interface RiskReportListContract {

    interface P : IPresenter<V> {
        var info: List<EntityReportList>?
        var entName: String?
        fun requestInfo()
    }

    interface V : IView {
        fun finish()
        fun refreshInfo()
        fun toMyReport()
    }
}
