/*
 * Declares the presenter and view roles for the self-risk list screen. The presenter loads filter
 * options, verifies a single item, and fetches monitoring or legal monitoring data for an entity.
 * The view side receives only the filter options.
 */
package com.dalvovex.ald.module.monitor.risk.riskSelf

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfItem

interface RiskSelfListContract {
    interface P : IPresenter<V> {

        /**
         * 请求筛选选项
         */
        fun requestFilterOneOption()

        /**
         * The result comes back through the callback as an Int and a String, not through the view.
         */
        fun verifySingle(itemId: String, id: Long, name: String, callback: (Int, String) -> Unit)


        /**
         * 请求监控数据
         */
        fun requestInfo(
            entityId: String,
            itemtype: Int,
            functionType: String,
            dateType: String,
            callback: (EntityRiskSelfItem) -> Unit
        )
        /**
         * 请求法务监控数据
         */
        fun requestLawInfo(
            entityId: String,
            itemtype: Int,
            functionType: String,
            dateType: String,
            callback: (EntityRiskSelfItem) -> Unit
        )
    }

    interface V : IView {

        /**
         * Each option arrives as a pair of strings. The data requests in P report through their
         * own callbacks instead of through this view.
         */
        fun onFilterOneOption(options: List<Pair<String, String>>)
    }
}
