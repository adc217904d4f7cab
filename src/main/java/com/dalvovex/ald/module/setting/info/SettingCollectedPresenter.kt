/*
 * Presenter with no members of its own; all behaviour comes from BasePresenter.
 */
package com.dalvovex.ald.module.setting.info

import com.dalvovex.ald.base.BasePresenter

class SettingCollectedPresenter(v: SettingCollectedContract.V) : BasePresenter<SettingCollectedContract.V>(v), SettingCollectedContract.P {
}
