/*
 * Pairs a city-list view, redrawn by refreshInfo, with a presenter that holds and fetches the area
 * tree.
 */
package com.dalvovex.ald.module.select

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.select.entity.EntityCities

interface SelectCityContract {
    interface V: IView{
        fun refreshInfo()
    }
    interface P: IPresenter<V>{
        var cityInfo: EntityCities?
        fun requestCityInfo()
    }
}
