/*
 * Pairs a view that receives person and company result lists, either of which may be null, with a
 * presenter that runs one keyword lookup and exposes a company record.
 */
package com.dalvovex.ald.module.search.enforce

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.enforce.entity.EntityEnforceCompany
import com.dalvovex.ald.module.search.enforce.entity.EntityEnforcePerson

interface SearchEnforceContractbak {
    interface V : IView {
        fun onPersonInfo(info: List<EntityEnforcePerson>?)
        fun onCompanyInfo(info: List<EntityEnforceCompany>?)
    }

    interface P : IPresenter<V> {
        fun requestInfo(key: String)
        var info: EntityEnforceCompany?
    }
}
