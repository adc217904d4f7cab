/*
 * Pairs a pledge search view that redraws in refreshInfo with a presenter that runs requestInfo
 * and holds the latest info.
 */
package com.dalvovex.ald.module.search.pledge

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.pledge.entity.EntitySearchPledge

interface SearchPledgeContract {

    interface V : IView {
        fun refreshInfo()
    }

    interface P : IPresenter<V> {
        fun requestInfo(key: String)
        var info: EntitySearchPledge?
    }
}
