/*
 * Pairs a view that can only be finished with a presenter that keeps the selected item, a type
 * string and the group and feature lists. The presenter offers callback-based requests to read and
 * toggle monitoring, to list, create and assign groups, and to load feature entries.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueGroupList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.module.features.FeaturesEntity

interface AssetsStatusContract{
    interface V : IView {
        fun finish()
    }

    interface P : IPresenter<V> {
        fun getClueMonitorInfo(entityId: String, entityType: Int, callBack: (Int, Long) -> Unit)
        var itemData: EntityClueEntPerNew.DataBean?

        // 添加线索监控
        fun addMonitor(customId: Long, customType: Int, callback: (Int, String) -> Unit)

        // 取消线索监控
        fun deleteMonitor(customId: Long, customType: Int, callback: (Int, String) -> Unit)

        // 请求分组列表
        fun requestGroup(monitorListId: Long, callback: () -> Unit)

        // 添加分组
        fun addGroup(name: String)

        // 更改分组
        fun updateGroup(monitorListId: Long, groupId: Long, callback: () -> Unit)

        var type: String?
        var grouplist: List<EntityClueGroupList>

        /**
         * Mutable so that requestfuction can append entries to it; that method's callback signals
         * when the list has been filled.
         */
        var functionlist: MutableList<FeaturesEntity.ChildrenBean>
        fun requestfuction(callback: () -> Unit)

    }
}
