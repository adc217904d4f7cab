package com.dalvovex.ald.module.setting.account

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface SettingAccountContract {

    interface V : IView

    interface P : IPresenter<V>
}
