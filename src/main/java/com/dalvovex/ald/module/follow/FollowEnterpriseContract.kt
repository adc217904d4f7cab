/*
 * Defines the contract between a follow-list view and its presenter. The view only receives
 * refreshed EntityFollowAll lists, and the presenter issues list requests filtered by group, type,
 * keyword, profession, area and date. It also adds groups, moves or removes follows by id, and
 * loads profession and area filter options.
 */
package com.dalvovex.ald.module.follow

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.module.follow.entity.FollowFilterEntity

interface FollowEnterpriseContract {
    interface V : IView {
        fun refreshList(info: List<EntityFollowAll>)
    }

    /**
     * The presenter keeps list, group and filter-option state in properties that the view reads
     * back.
     */
    interface P : IPresenter<V> {
        var followList: List<EntityFollowAll>?
        fun addGroup(groupName: String, type: String)
        var groupId: String?
        var groupName: String?
        fun getProfession(type: Int)
        fun getArea(type: Int)
        var professionlist: List<FollowFilterEntity>
        var arealist: List<FollowFilterEntity>
        fun requestList(
            groupId: String,
            type: String,
            searchkey: String,
            professionCode: String,
            professionLevel: Int,
            areaCode: String,
            areaLevel: Int,
            date: String)

        //移动到文件夹
        fun moveFollow(type: Int, groupnumber: String, ids: List<String>)
        fun removeFollow(dataId: List<String>, type: String)
    }
}
