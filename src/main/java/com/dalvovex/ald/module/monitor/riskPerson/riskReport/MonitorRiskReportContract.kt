/*
 * Declares the view and presenter pair for a report list screen with a name search and three
 * filters. The presenter returns both the first filter's options and the list through view
 * methods.
 */
package com.dalvovex.ald.module.monitor.riskPerson.riskReport

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.dueDiligence.dueDiligenceReportList.entity.EntityDueDiligenceReportItem

import kotlin.Pair

interface MonitorRiskReportContract {
    interface V : IView {
        fun onFilterOneOption(options: List<Pair<String, String>>)
        fun refreshList()
        /**
         * info is null when the response or its items entry is missing.
         */
        fun onListCallback(info: List<EntityDueDiligenceReportItem>?)
    }

    interface P : IPresenter<V> {
        /**
         * The four strings go unchanged into query parameters, in the order firmname, state,
         * ddnumber, timetype.
         */
        fun requestInfo(
            name: String,
            filter1Value: String,
            filter2Value: String,
            filter3Value: String
        )
        
        fun requestFilterOneOption()
    }
}
