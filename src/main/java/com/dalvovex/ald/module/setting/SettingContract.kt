/*
 * Pairs the settings view and presenter types, adding no members to IView or IPresenter.
 */
package com.dalvovex.ald.module.setting

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface SettingContract {

    interface V : IView

    interface P : IPresenter<V>
}
