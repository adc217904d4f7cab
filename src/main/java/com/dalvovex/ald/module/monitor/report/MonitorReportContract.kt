/*
 * Defines the report screen contract; EVENT_REFRESH names the bus event that carries fetched
 * report data to the view.
 */
package com.dalvovex.ald.module.monitor.report

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface MonitorReportContract {

    companion object {
        const val EVENT_REFRESH = "MonitorReport.refresh"
    }

    interface P : IPresenter<V> {
        fun requestInfo(type: Int)
    }

    interface V : IView {

        var isShowing: Boolean
    }
}
