/*
 * Defines the presenter and view pair for the features screen. The presenter keeps a history list
 * and nullable city and country info, and each request method has a matching view callback.
 */
package com.dalvovex.ald.module.features

import android.content.DialogInterface

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.entity.EntityRegions
import com.dalvovex.ald.module.select.entity.EntityCities

import java.util.ArrayList

interface FeaturesContract {
    /**
     * cityInfo and countryInfo stay null until something assigns them, so readers must handle
     * null.
     */
    interface P : IPresenter<V> {
        var history: ArrayList<String>

        var cityInfo: EntityCities?
        var countryInfo: EntityRegions?

        fun requestCitiesInfo()
        fun requestCountiesInfo()

        fun newRecord(name: String)
    }

    interface V : IView {
        /**
         * Only delegates to the IView default, so implementers get unchanged loading behavior.
         */
        override fun showLoading(listener: DialogInterface.OnCancelListener) {
            super.showLoading(listener)
        }


        fun onCitiesInfo()
        fun onCountiesInfo()
    }
}
