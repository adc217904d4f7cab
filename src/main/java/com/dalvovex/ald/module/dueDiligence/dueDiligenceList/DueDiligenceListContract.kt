package com.dalvovex.ald.module.dueDiligence.dueDiligenceList

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.dueDiligence.dueDiligenceList.entity.EntityDueDiligenceItem

interface DueDiligenceListContract {
    interface P : IPresenter<V> {
        fun requestInfo()

        var info: List<EntityDueDiligenceItem>?
    }

    interface V : IView {
        /**
         * The fragment treats a null list the same as an empty one.
         */
        fun onListCallback(info: List<EntityDueDiligenceItem>?)
        /**
         * Re-syncs visibility with the login status and starts a load when logged in.
         */
        fun onLoginState()
        var isShowing: Boolean
    }
}
