/*
 * Declares the contract for the person tab of control-person search: the view has no callbacks, so
 * the presenter offers results only through its mutable properties and the completion callback of
 * requestList.
 */
package com.dalvovex.ald.module.search.controlPerson.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.beneficiary.entity.EntitySearchBeneficaiary

interface ControlPersonPersonContract {
    interface V : IView {
    }

    interface P : IPresenter<V> {
        var nowPage: Int
        var info: MutableList<EntitySearchBeneficaiary>?
        var total: String?
        fun requestList(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, callback: () -> Unit)
        fun addcancelOneFollow(personId: Long, callBack: () -> Unit)

    }
}
