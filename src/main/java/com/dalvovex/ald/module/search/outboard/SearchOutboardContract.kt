/*
 * Links the search screen to its presenter. The view calls requestInfo, and the presenter stores
 * the response in info and then calls refreshInfo.
 */
package com.dalvovex.ald.module.search.outboard

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.outboard.entity.EntitySearchOutboard

interface SearchOutboardContract {
    interface P : IPresenter<V> {
        var info: EntitySearchOutboard?
        fun requestInfo(key: String)
    }

    interface V : IView {
        fun refreshInfo()
    }
}
