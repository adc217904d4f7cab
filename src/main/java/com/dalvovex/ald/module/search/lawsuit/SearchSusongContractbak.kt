/*
 * Pairs the lawsuit search view and presenter: the presenter keeps the fetched result in info, and
 * refreshInfo redraws from it.
 */
package com.dalvovex.ald.module.search.lawsuit

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.lawsuit.entity.EntitySearchSusong

interface SearchSusongContractbak {
    interface P: IPresenter<V> {
        var info: EntitySearchSusong?
        fun requestInfo(key: String)
    }

    interface V: IView {
        fun refreshInfo()
    }
}
