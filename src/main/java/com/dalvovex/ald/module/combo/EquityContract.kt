/*
 * Links the equity view and presenter, where the presenter's info holds the list the view renders
 * on refreshInfo.
 */
package com.dalvovex.ald.module.combo

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.combo.entity.EntityEquity

interface EquityContract {
    interface V : IView {
        fun refreshInfo()
    }

    interface P : IPresenter<V> {
        var info: List<EntityEquity>?
        fun requestInfo()
    }
}
