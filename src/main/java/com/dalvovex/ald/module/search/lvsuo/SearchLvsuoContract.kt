/*
 * Links the search screen and its presenter: P starts a request for a key and stores the latest
 * result, then V's refreshInfo redraws from it.
 */
package com.dalvovex.ald.module.search.lvsuo

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.lvsuo.entity.EntitySearchLvsuo

interface SearchLvsuoContract {
    interface V : IView {
        fun refreshInfo()
    }

    interface P : IPresenter<V> {
        fun requestInfo(key:String)
        fun setInfo(info: EntitySearchLvsuo?)
        fun getInfo(): EntitySearchLvsuo?
    }
}
