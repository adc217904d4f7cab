/*
 * V extends IView and P extends IPresenter<V>, adding no members.
 */
package com.dalvovex.ald.module.setting.info

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface SettingCollectedContract {
    interface V : IView
    interface P : IPresenter<V>
}
