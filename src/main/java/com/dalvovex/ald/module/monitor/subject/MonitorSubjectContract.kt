/*
 * The view redraws its risk list from an info string. The presenter keeps five filter strings and
 * loads data by type and name, with isForce false unless it is given.
 */
package com.dalvovex.ald.module.monitor.subject

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface MonitorSubjectContract {
    interface V : IView {
        fun refreshRisk(info: String)
    }

    interface P : IPresenter<V> {
        var optionLevel: String
        var optionType: String
        var riskTime: String
        var optionSentiment: String
        var opinionTime: String
        fun requestInfo(type: Int, name: String, isForce: Boolean = false)
    }
}
