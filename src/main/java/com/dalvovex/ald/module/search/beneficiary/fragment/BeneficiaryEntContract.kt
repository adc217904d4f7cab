/*
 * Declares the contract for the beneficial-owner organization search list: the presenter holds
 * paged rows and a total, loads pages by keyword, fetches one entry's contact details and toggles
 * following.
 */
package com.dalvovex.ald.module.search.beneficiary.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.search.beneficiary.entity.EntitySearchBeneficaiaryEnt

interface BeneficiaryEntContract {

    interface P : IPresenter<V>{
        var info: MutableList<EntitySearchBeneficaiaryEnt>?
        // 总条数
        var total: String?
        fun requestList(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, callback: ()->Unit)
        //查询二级联系方式列表数据
        fun requestContactInformation(entityId: String,entityname: String)
        //添加关注和取消关注
        fun addcancelOneFollow(entityId: Long, callBack: () -> Unit)
    }
    interface V : IView {
        /**
         * Gets the parsed contact data together with the id and name that were requested, so the
         * view knows which row it belongs to.
         */
        fun refreshContact(list:EntityEntContact, entityid:String, entityname: String)
    }
}
