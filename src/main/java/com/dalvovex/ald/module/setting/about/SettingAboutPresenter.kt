/*
 * Presenter for the about screen that adds nothing beyond BasePresenter.
 */
package com.dalvovex.ald.module.setting.about

import com.dalvovex.ald.base.BasePresenter

class SettingAboutPresenter(v: SettingAboutContract.V) : BasePresenter<SettingAboutContract.V>(v),
    SettingAboutContract.P
