/*
 * Defines the due-diligence screen's view and presenter: the view receives the fetched item list
 * and login-state notices, and the presenter requests the list and keeps the latest result.
 */
package com.dalvovex.ald.module.dueDiligence.notLogin

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.dueDiligence.dueDiligenceList.entity.EntityDueDiligenceItem

interface DueDiligenceNotLoginContract {

    interface V : IView {
        fun onListCallback(info: List<EntityDueDiligenceItem>?)

        fun onLoginState()

        var isShowing:Boolean
    }

    interface P : IPresenter<V> {
        var info: List<EntityDueDiligenceItem>?
        fun requestInfo()
    }
}
