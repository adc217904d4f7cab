/*
 * Declares the contract for the enterprise tab of control-person search: the presenter exposes
 * paging state, total and the accumulated result list as mutable properties, loads keyword pages,
 * fetches contact details and toggles following, while the view only receives contact data.
 */
package com.dalvovex.ald.module.search.controlPerson.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.search.beneficiary.entity.EntitySearchBeneficaiaryEnt

interface ControlPersonEntContract {
    interface V : IView {
        fun refreshContact(list: EntityEntContact, entityid: String, entityname: String)
    }

    interface P : IPresenter<V> {
        var nowPage: Int
        var info: MutableList<EntitySearchBeneficaiaryEnt>?
        var total: String?
        fun requestList(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, callback: () -> Unit)
        fun requestContactInformation(entityId: String, entityname: String)
        fun addcancelOneFollow(entityId: Long, callBack: () -> Unit)
    }

}
