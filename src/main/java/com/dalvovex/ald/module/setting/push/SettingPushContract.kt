/*
 * P declares requestInfo and requestUpdate; V declares onInfoCallback, which receives the loaded
 * EntitySettingPush for display.
 */
package com.dalvovex.ald.module.setting.push

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.setting.push.entity.EntitySettingPush

interface SettingPushContract {
    interface P : IPresenter<V> {
        fun requestInfo()
        fun requestUpdate(entity: EntitySettingPush)
    }

    interface V : IView {
        fun onInfoCallback(info: EntitySettingPush)
    }
}
