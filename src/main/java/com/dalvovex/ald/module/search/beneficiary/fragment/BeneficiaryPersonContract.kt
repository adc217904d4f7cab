/*
 * Declares the contract for the beneficial-owner person search list: the presenter holds paged
 * rows and a total, loads pages by keyword and toggles following a person, and the view adds
 * nothing beyond IView.
 */
package com.dalvovex.ald.module.search.beneficiary.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.beneficiary.entity.EntitySearchBeneficaiary

interface BeneficiaryPersonContract {

    interface P : IPresenter<V>{
        var info: MutableList<EntitySearchBeneficaiary>?
        // 总条数
        var total: String?
        fun requestList(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, callback: ()->Unit)
        //添加关注和取消关注
        fun addcancelOneFollow(personId: Long, callBack: () -> Unit)

    }
    interface V : IView
}
