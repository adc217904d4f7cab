/*
 * Declares the view and presenter contract for peripheral risk statistics; the view has no
 * methods, and results come back through a callback.
 */
package com.dalvovex.ald.module.monitor.risk.riskPeripheral

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskPeripheralItem

public interface RiskPeripheralListContract {
    interface V : IView {
    }
    interface P : IPresenter<V> {

        fun requestInfo(entityId : String, type:Int, timevalue: String, callback:(EntityRiskPeripheralItem)->Unit)
    }
}
