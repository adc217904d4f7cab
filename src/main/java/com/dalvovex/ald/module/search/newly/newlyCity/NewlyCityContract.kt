/*
 * Contract between the city screen and its presenter: the presenter holds and fetches region data,
 * and the view rebuilds from it.
 */
package com.dalvovex.ald.module.search.newly.newlyCity

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.select.entity.EntityCities

interface NewlyCityContract {
    interface V : IView {
        fun refreshInfo()
    }

    interface P : IPresenter<V> {
        var cityInfo: EntityCities?

        fun requestCityInfo()
    }
}
