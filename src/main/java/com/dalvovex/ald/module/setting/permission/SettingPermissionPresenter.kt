/*
 * Presenter with no members of its own; all behaviour comes from BasePresenter.
 */
package com.dalvovex.ald.module.setting.permission

import com.dalvovex.ald.base.BasePresenter

class SettingPermissionPresenter(v: SettingPermissionContract.V) : BasePresenter<SettingPermissionContract.V>(v), SettingPermissionContract.P {
}
