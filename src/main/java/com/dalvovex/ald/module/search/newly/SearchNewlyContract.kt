/*
 * Defines the presenter and view pair for the city list: the presenter loads a keyword's results
 * into info and total, then calls refreshInfo so the view redraws from info.
 */
package com.dalvovex.ald.module.search.newly

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.newly.entity.EntitySearchNewlyCity

interface SearchNewlyContract {
    interface P : IPresenter<V> {
        var info: MutableList<EntitySearchNewlyCity>?
        var total : String?
        fun requestInfo(key: String)
    }

    interface V : IView {
        fun refreshInfo()

    }
}
