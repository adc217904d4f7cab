package com.dalvovex.ald.module.assetClue.home

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueGroupList
import com.dalvovex.ald.module.search.entity.EntitySearchHistory

/**
 * Pairs view V with presenter P. P binds to V through IPresenter<V>, so a presenter only works
 * against this contract's view.
 */
interface ClueHomeContract {
    interface V : IView {

        var isShowing: Boolean

        /**
         * 推荐情报监控
         * @param list List<EntityClueBrowseHistory>
         */
        fun onRecommendMonitorInquiry(list: List<EntityClueBrowseHistory>?)

        fun onRefresh()

        fun onSearchHistory(info: List<EntitySearchHistory>)
    }


    interface P : IPresenter<V> {

        /**
         * 初始化，读取浏览记录
         */
        fun requestBrowseHistory(callback: () -> Unit)

        /**
         * 获取情报分组列表
         * @return List<EntityClueGroupList>
         */
        var grouplist: List<EntityClueGroupList>?

        var browseInfo: List<EntityClueBrowseHistory>?
        /**
         * 获取单个资产分组
         * @param monitorListId Long
         */
        fun requestGroup(monitorListId: Long, callback: () -> Unit)

        /**
         * 获取资产列表初始化
         */
        fun requestList()

        /**
         * 更新资产分组
         * @param monitorListId Long
         * @param groupId Long
         * @param callback Function0<Unit>
         */
        fun updateGroup(monitorListId: Long, groupId: Long, callback: () -> Unit)

        /**
         * 新增商业情报 | 一键情报
         * @param type Int
         * @param id Long
         * @param name String
         */
        fun verifyClueSingle(type: Int, id: Long, name: String, callback: (type: Int, result: String) -> Unit)

        /**
         * Returns nothing. The only member shown that hands search history to the view is
         * V.onSearchHistory.
         */
        fun requestSearchHistory(type: Int, moduleId: String)


        fun deleteSearchHistory(type: Int, moduleId: String)


        fun getClueMonitorInfo(entityId: String, entityType: Int, callBack: (type: Int, entityId: Long) -> Unit)

        /**
         * 资产监控或情报监控
         * @param customId Long
         * @param type Int
         * @param pos Int位置
         */
        fun addClueMonitor(customId: Long, type: Int, pos: Int, callback: (customId: Int, type: String, position: Int) -> Unit)


        /**
         * Unlike getGrouplist, this returns nothing and takes a monitorListId, so its completion
         * is signalled only through callback.
         */
        fun getGroupList(monitorListId: Long,callback:()->Unit)

        /**
         * 删除资产或情报监控
         * @param customId Long
         * @param type Int
         * @param pos Int
         */
        fun deleteClueMonitor(customId: Long, type: Int, pos: Int, callback: (customId: Int, type: String, position: Int) -> Unit)

        //新建分组
        fun addGroup(name:String)


    }

}
