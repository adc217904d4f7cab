/*
 * Links the letter-grouped picker screen to its presenter: the intent action chooses city or
 * industry loading, the presenter fills data with name pairs, and refreshInfo redraws.
 */
package com.dalvovex.ald.module.select

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface FindContract {

    companion object {
        const val ACTION_FIND_CITY = "com.dalvovex.ald.find_city"
        const val ACTION_FIND_INDUSTRY = "com.dalvovex.ald.find_industry"
    }

    interface V : IView {
        fun refreshInfo()
    }

    interface P : IPresenter<V> {
        fun initIndustry()
        fun initCity()

        var data: ArrayList<Pair<String, String>>

    }
}
