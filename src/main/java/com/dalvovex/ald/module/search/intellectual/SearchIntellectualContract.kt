/*
 * Pairs a search view with a presenter that holds one result object. The presenter fetches it by
 * key, and the view redraws from getInfo when refreshInfo is called.
 */
package com.dalvovex.ald.module.search.intellectual

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.intellectual.entity.EntitySearchIntellectual

interface SearchIntellectualContract {

    interface V : IView {

        fun refreshInfo()
    }

    interface P : IPresenter<V> {

        /**
         * The presenter stores the value it is given; the view reads it back through getInfo.
         */
        fun setInfo(info: EntitySearchIntellectual?)

        fun getInfo(): EntitySearchIntellectual?

        fun requestInfo(key: String)
    }
}
