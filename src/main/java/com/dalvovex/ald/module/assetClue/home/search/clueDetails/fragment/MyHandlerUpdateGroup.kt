/*
 * A callback that hands the monitor id and the chosen group's id to the presenter's updateGroup.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import com.dalvovex.ald.module.assetClue.home.entity.EntityClueGroupList

internal class MyHandlerUpdateGroup(
    private val monitorListId: String,
    private val fragment: ClueFragment
) : (EntityClueGroupList) -> Unit {
    override fun invoke(it: EntityClueGroupList) {
        // toLong runs before the null check on the group id, so a non-numeric monitorListId throws
        // even when the update would be skipped.
        val monitorId = monitorListId.toLong()
        it.id?.let {
            fragment.mPresenter.updateGroup(
                monitorId,
                it,
                MyHandlerNoOpCallback
            )
        }
    }
}
