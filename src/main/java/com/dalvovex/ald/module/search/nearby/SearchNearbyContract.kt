/*
 * Declares the view and presenter for searching companies near a position: the presenter holds the
 * radius options, the chosen radius and the last result, and the view redraws from that result
 * through refreshInfo.
 */
package com.dalvovex.ald.module.search.nearby

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.nearby.entity.EntitySearchNearby

interface SearchNearbyContract {
    interface V : IView {
        fun refreshInfo()
    }

    interface P : IPresenter<V> {
        val rangeOptions: Array<Pair<String, Int>>
        var currentRange: Pair<String, Int>
        var info: EntitySearchNearby?

        fun requestLocation()
        fun requestInfo(key: String?, x: Double, y: Double)
    }
}
