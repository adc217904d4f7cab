package com.dalvovex.ald.module.wxshare

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

/**
 * Pairs the view callback for loaded invitation data with a presenter that holds the partner
 * number and fetches the list.
 */
interface WXWelContract {
    interface V: IView {
        fun onRefresh(info:WelListEntity)
    }

    interface P : IPresenter<V> {
        var partnernumber:String?
        fun getFriendList()
    }
}
