/*
 * Declares an empty presenter interface and a view interface that only extends IView.
 */
package com.dalvovex.ald.module.personalMonitor

import com.dalvovex.ald.base.IView

interface PersonalMonitorContract {
    interface P {
    }

    interface V : IView
}
