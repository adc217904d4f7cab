/*
 * Declares the view and presenter pair for the organisation center screen. The presenter fetches
 * organisation, combo, member and personal data and pushes each result to a matching view
 * callback. It also keeps the last fetched values and the pending industry and city codes as
 * shared state.
 */
package com.dalvovex.ald.module.org

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.combo.entity.EntityPerInfo
import com.dalvovex.ald.module.org.entity.EntityOrgInfo
import com.dalvovex.ald.module.org.entity.EntityOrgMember

interface OrgCenterContract {

    interface V : IView {
        fun infoCallback(info: EntityOrgInfo?)
        fun comboCallback(info: EntityComboInfo)
        fun memberCallback(info: EntityOrgMember)
        fun finish()
        fun refreshInfo()


        fun onAddSuccess()
        fun onPerinfoCallBack(info: EntityPerInfo)
    }

    interface P : IPresenter<V> {
        /**
         * Presenter-held state: the last successful results, plus industry and city codes picked
         * on screen but not yet submitted.
         */
        var orgInfo: EntityOrgInfo?
        var comboInfo: EntityComboInfo?
        var memberInfo: EntityOrgMember?

        var info:EntityComboList?

        var newIndustry:String?
        var newCity:String?

        fun requestOrgInfo()
        fun requestComboInfo()
        fun requestMemberInfo()

        fun requestAddMember(name:String,phone:String)

        fun requestUpdate(name: String?, email: String?)

        fun requestInfo()

        fun requestPerInfo()
    }
}
