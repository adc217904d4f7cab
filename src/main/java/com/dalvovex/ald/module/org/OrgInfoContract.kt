/*
 * Pairs a presenter that submits firm details and resolves industry and city codes with the view
 * it notifies.
 */
package com.dalvovex.ald.module.org

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface OrgInfoContract {
    interface P : IPresenter<V> {
        fun requestUpdate(name: String?, email: String?)
        fun requestIndustryName(code: String)
        fun requestCityName(code: String)
        /**
         * Selected codes, sent by requestUpdate only when non-empty.
         */
        var newIndustry: String?
        var newCity: String?
    }

    interface V : IView {
        fun onUpdate()
        fun onIndustryName(name: String)
        fun onCityName(name: String)
    }

}
