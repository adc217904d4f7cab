/*
 * Declares the contract for the peripheral risk list screen: filter options reach the view through
 * onFilterOneOption, while detail requests answer through callbacks.
 */
package com.dalvovex.ald.module.monitor.risk.riskPeripheral.activityList

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfItem
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfL2Item

interface MonitorRiskPeripheralContract {
    interface V : IView {
        fun onFilterOneOption(options: List<Pair<String, String>>)
        fun refreshList()
    }

    interface P : IPresenter<V> {
        fun requestFilterOneOption()
        fun requestInfo(entityId: String, itemnumber:Int, itemtype:Int, callback: (EntityRiskSelfL2Item)->Unit)
        /**
         * Unlike the other detail requests, this one answers with EntityRiskSelfItem rather than
         * the L2 item type.
         */
        fun requestPeripheralInfo(entityId: String, peripheral:Int, callback: (EntityRiskSelfItem)->Unit)
        fun requestLawInfo(entityId: String, lawEntity: MonitorRiskPeripheralListActivity.LawEntity, callback: (EntityRiskSelfL2Item)->Unit)
    }
}
