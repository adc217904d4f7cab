/*
 * Pairs the setting screen with its presenter: the view receives the combo info, which may be
 * null, and the group list, and the presenter loads both and issues group add, rename and delete
 * requests.
 */
package com.dalvovex.ald.module.dueDiligence.setting

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup

interface DueDiligenceSettingContract {
    interface V : IView {
        fun onComboInfo(info: EntityComboInfo?)
        fun onGroupInfo(groupInfo: List<EntityMonitorGroup>)
    }

    interface P : IPresenter<V> {
        fun requestComboInfo()
        fun requestGroupInfo()
        fun requestAdd(name: String)
        fun requestRename(name: String, id: String)
        fun requestDelete(id: String)
    }
}
