/*
 * Records a returned monitor list id on the browse item, then requests that id's group, which is
 * shown through SendMonitorListIdMessage.
 */
package com.dalvovex.ald.module.assetClue.home

import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory

/**
 * 线索信息请求回调类
 */
internal class ClueInfoRequestCallback(
    private val item: EntityClueBrowseHistory,
    private val fragment: ClueHomeFragment
) : Function2<Int, Long, Unit> {
    override fun invoke(status: Int, monitorListId: Long) {
        // The status is not checked, so any returned id is stored on the item.
        item.monitorListId = monitorListId
        fragment.mPresenter.requestGroup(monitorListId, SendMonitorListIdMessage(fragment, monitorListId))
    }
}
