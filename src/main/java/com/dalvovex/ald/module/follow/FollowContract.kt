/*
 * Declares an empty view and presenter contract for the follow screen.
 */
package com.dalvovex.ald.module.follow

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface FollowContract {
    interface V : IView {
    }

    interface P : IPresenter<V> {
    }
}
