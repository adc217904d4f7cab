/*
 * Group screen contract: requestList loads the groups, and refreshList redraws them from
 * FollowManager.
 */
package com.dalvovex.ald.module.follow

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface FollowGroupContract {
    interface V : IView {
        fun refreshList()
    }

    interface P : IPresenter<V> {
        fun requestList()
    }
}
