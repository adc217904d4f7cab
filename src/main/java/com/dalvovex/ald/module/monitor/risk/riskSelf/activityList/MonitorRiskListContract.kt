/*
 * Defines the contract between the risk list screen and its presenter. The presenter holds the
 * paging state and the list of loaded items. Its requests take a load-more flag and deliver
 * results through callbacks. The view receives the filter options, a refresh signal and a named
 * list of reports.
 */
package com.dalvovex.ald.module.monitor.risk.riskSelf.activityList

import android.app.Activity
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfItem
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfL2Item
import com.dalvovex.ald.module.report.entity.EntityReportList
import kotlin.Pair

interface MonitorRiskListContract {
    interface P : IPresenter<V> {
        /**
         * All three fields are nullable, so an implementation must handle unset values before the
         * first page loads.
         */
        var nowPage: Int?
        var total: Int?
        var mListSelf: MutableList<EntityRiskSelfL2Item.Item>?

        fun requestInfo(isLoadMore: Boolean, entityId: String, itemnumber: String, itemType: Int, timevalue: String, functiontype: String, callback: (EntityRiskSelfL2Item) -> Unit)
        fun requestLawInfo(isLoadMore: Boolean, entityId: String, lawEntity: MonitorRiskListActivity.LawEntity, timevalue: String, callback: (EntityRiskSelfL2Item) -> Unit)
        fun requestPeripheralInfo(entityId: String, peripheral: Int, callback: (EntityRiskSelfItem) -> Unit)
        fun requestFilterOneOption()

        fun requestReport(context: Activity, entityId: String, entityName: String)

    }

    interface V : IView {
        /**
         * Each pair is a display label followed by its code.
         */
        fun onFilterOneOption(options: List<Pair<String, String>>)

        fun refreshList()

        fun onShowReportList(name: String, data: List<EntityReportList.Item>)
    }
}
