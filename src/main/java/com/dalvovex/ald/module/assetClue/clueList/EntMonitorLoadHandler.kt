/*
 * Stores the returned monitorListId on the item without checking code, then asks the presenter for
 * its group. EntMonitorRefreshAction runs afterwards.
 */
package com.dalvovex.ald.module.assetClue.clueList

import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory

class EntMonitorLoadHandler(
    private val item: EntityClueBrowseHistory,
    private val fragment: ClueListFragment
) : (Int, Long) -> Unit {
    override fun invoke(code: Int, monitorListId: Long) {
        item.monitorListId = monitorListId
        fragment.mPresenter.requestGroup(
            monitorListId,
            EntMonitorRefreshAction(fragment, monitorListId)
        )
    }
}
