package com.dalvovex.ald.module.org

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.org.entity.EntityOrgInfo
import com.dalvovex.ald.module.org.entity.EntityOrgMember

/**
 * The presenter keeps the last member, combo, org and combo-list data in these properties.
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
        /**
         * Nullable, so callers must handle data that has not been loaded yet.
         */
        var memberInfo: EntityOrgMember?
        var comboInfo: EntityComboInfo?
        var orgInfo: EntityOrgInfo?
        fun requestInfo()
        var info: EntityComboList?
    }
}
