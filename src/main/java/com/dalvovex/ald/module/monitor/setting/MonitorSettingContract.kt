/*
 * Pairs the settings view and presenter: the presenter fetches combo info and the view receives
 * it, possibly null.
 */
package com.dalvovex.ald.module.monitor.setting

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.combo.entity.EntityComboInfo

interface MonitorSettingContract {
    interface V : IView {
        fun onComboInfo(info: EntityComboInfo?)
    }

    interface P : IPresenter<V> {
        fun requestComboInfo()
    }
}
