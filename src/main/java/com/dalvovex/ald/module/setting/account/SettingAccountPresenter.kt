package com.dalvovex.ald.module.setting.account

import com.dalvovex.ald.base.BasePresenter

class SettingAccountPresenter(v: SettingAccountContract.V) : BasePresenter<SettingAccountContract.V>(v),
    SettingAccountContract.P
