/*
 * Pairs the presenter call that submits a verification code with the view callback fired after a
 * successful deletion.
 */
package com.dalvovex.ald.module.setting.account.unregister

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface SettingUnregContract {
    interface P:IPresenter<V>{
        fun requestUnreg(code:String)
    }
    interface V:IView{
        fun onUnreg()
    }
}
