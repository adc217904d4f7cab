/*
 * Empty presenter: all behaviour comes from BasePresenter, bound to the settings view.
 */
package com.dalvovex.ald.module.setting

import com.dalvovex.ald.base.BasePresenter

class SettingPresenter(v: SettingContract.V): BasePresenter<SettingContract.V>(v), SettingContract.P {

}
