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
     * The presenter keeps list, group and filter-option state through getter/setter pairs that the
     * view reads back.
     */
    interface P : IPresenter<V> {
        fun  getFollowList(): List<EntityFollowAll>
        fun setFollowList(followList: List<EntityFollowAll>)
        fun addGroup(groupName: String, type: String)
        fun getGroupId(): String
        fun setGroupId(groupId: String)
        fun setGroupName(groupName: String)
        fun  getGroupName(): String
        fun getProfession(type: Int)
        fun getArea(type: Int)
        fun setProfessionlist(list: List<FollowFilterEntity>)
        fun  getProfessionlist(): List<FollowFilterEntity>
        fun setArealist( list: List<FollowFilterEntity>)
        fun getArealist(): List<FollowFilterEntity>
        /**
         * Every filter is sent in one call. Codes, keyword and date are strings, and levels are
         * ints.
         */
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
        /**
         * type is a String here but an Int in moveFollow.
         */
        fun removeFollow(dataId: List<String>, type: String)
    }
}
