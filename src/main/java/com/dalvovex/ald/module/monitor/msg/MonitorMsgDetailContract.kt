/*
 * Pairs a presenter that holds an optional risk configuration with an empty view interface for the
 * detail screen.
 */
package com.dalvovex.ald.module.monitor.msg

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.entity.EntityMsgConfigOption

interface MonitorMsgDetailContract {

    interface P : IPresenter<V> {
        var riskConfig: EntityMsgConfigOption.Risk?
    }

    interface V : IView {
    }
}
