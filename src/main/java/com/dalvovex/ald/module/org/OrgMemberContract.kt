package com.dalvovex.ald.module.org

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.org.entity.EntityOrgInfo
import com.dalvovex.ald.module.org.entity.EntityOrgMember

/**
 * The presenter keeps the last member, combo, org and combo-list data through these setters and
 * getters.
 */
interface OrgMemberContract {

    interface V : IView {
        fun memberCallback(info: EntityOrgMember)
        fun comboCallback(info: EntityComboInfo)
        fun onTransferSuccess()
        fun refreshInfo()
    }

    interface P : IPresenter<V> {

        fun requestMemberInfo()
        fun requestComboInfo()
        fun requestRemove(customernumber: String)
        fun requestTransfer(newfriendphone: String, friendphone: String)
        fun setMemberInfo(memberInfo: EntityOrgMember?)
        fun getMemberInfo(): EntityOrgMember?
        fun setComboInfo(comboInfo: EntityComboInfo?)
        /**
         * The getters are nullable, so callers must handle data that has not been loaded yet.
         */
        fun getComboInfo(): EntityComboInfo?
        fun setOrgInfo(orgInfo: EntityOrgInfo)
        fun getOrgInfo(): EntityOrgInfo?
        fun requestInfo()
        fun setInfo(info: EntityComboList)
        fun getInfo(): EntityComboList?
    }
}
