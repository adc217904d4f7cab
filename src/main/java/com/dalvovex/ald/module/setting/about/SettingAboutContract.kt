/*
 * Declares the about screen's view and presenter roles, with no extra methods.
 */
package com.dalvovex.ald.module.setting.about

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface SettingAboutContract {

    interface V : IView

    interface P : IPresenter<V>
}
