/*
 * Declares the view and presenter pair for a screen that loads one person's peripheral risk
 * statistics. The view adds nothing beyond IView.
 */
package com.dalvovex.ald.module.monitor.riskPerson.riskPeripheral

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskPersonSelfItem

interface RiskPersonPeripheralListContract {

    interface V : IView {

    }

    interface P : IPresenter<V> {
        /**
         * Results come back through the callback rather than a view method.
         */
        fun requestInfo(personnumber: String, type: Int, timevalue: String, callback: (EntityRiskPersonSelfItem) -> Unit)
    }
}
