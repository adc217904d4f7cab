/*
 * Declares an MVP contract: P is an IPresenter bound to V, V is an IView, and both are empty.
 */
package com.dalvovex.ald.module.assetClue.mine.setting.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface SettingaffiliatedPartyContract {
    interface P:IPresenter<V>{

    }
    interface V: IView{

    }
    companion object{

    }
}
