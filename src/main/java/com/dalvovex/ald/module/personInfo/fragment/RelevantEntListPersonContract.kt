/*
 * Declares the view and presenter pair for a person's related enterprise list. The presenter loads
 * one page of affiliated companies, or their count, for a person, and returns each result through
 * a callback.
 */
package com.dalvovex.ald.module.personInfo.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.personInfo.entity.EntityPersonCompany
import com.dalvovex.ald.module.personInfo.entity.EntityPersonCompanyCount

interface RelevantEntListPersonContract {
    abstract interface V : IView {
    }

    abstract interface P : IPresenter<V> {
        /**
         * topPage selects the page to load; personId may be null, while name and company are
         * required.
         */
        fun requestgetaffiliatedenterprisegr(
            name: String,
            company: String,
            topPage: Int,
            personId: String?,
            callback: ((List<EntityPersonCompany.DataBean>) -> Unit)
        )

        fun requestgetaffiliatedenterprisecount(personId:String,callback: ((EntityPersonCompanyCount) -> Unit))



    }
}
