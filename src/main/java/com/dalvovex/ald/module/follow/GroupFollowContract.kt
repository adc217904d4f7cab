/*
 * Declares empty view and presenter interfaces that GroupFollowActivity and GroupFollowPresenter
 * implement.
 */
package com.dalvovex.ald.module.follow

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface GroupFollowContract {
    interface V : IView {

    }

    interface P : IPresenter<GroupFollowContract.V> {

    }
}
