/*
 * Links the risk-report screen and its presenter. The presenter queries reports by name and three
 * filters and supplies the first filter's label-value options.
 */
package com.dalvovex.ald.module.monitor.risk.riskReport

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface MonitorRiskReportContract {
    interface V : IView {
        fun refreshList()
        fun onFilterOneOption(options: List<Pair<String, String>>)
    }

    interface P : IPresenter<V> {
        fun requestInfo(
            name: String,
            filter1Value: String,
            filter2Value: String,
            filter3Value: String
        )

        fun requestFilterOneOption()
    }
}
