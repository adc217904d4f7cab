/*
 * Connects the group-follow fragment and its presenter. The view asks P to list, add, delete or
 * rename groups for a type, and P sends the resulting group list back through V.refreshList.
 */
package com.dalvovex.ald.module.follow

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.follow.entity.EntityFollowAll

interface GroupFollowFragmnetContract {
    interface P : IPresenter<V> {
        var followList: List<EntityFollowAll>?
        fun requestList(type: Int)
        fun addGroup(groupName: String, type: Int)
        fun deleteGroup(type: Int, groupnumber: String)
        fun renameGroup(type: Int, groupnumber: String, name:String)
    }

    interface V : IView {
        fun refreshList(info: List<EntityFollowAll>)
    }
}
