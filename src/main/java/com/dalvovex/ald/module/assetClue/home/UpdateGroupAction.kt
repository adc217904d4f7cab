/*
 * Moves a monitor into the chosen group through the presenter, then reloads the browse list.
 */
package com.dalvovex.ald.module.assetClue.home

import com.dalvovex.ald.module.assetClue.home.entity.EntityClueGroupList

/**
 * 更新分组动作类
 */
internal class UpdateGroupAction(
    private val monitorListId: String,
    private val fragment: ClueHomeFragment
) : Function1<EntityClueGroupList, Unit> {
    override fun invoke(groupInfo: EntityClueGroupList) {
        // toLong throws NumberFormatException if the text is not a valid Long.
        val monitorId = monitorListId.toLong()
        // A group with a null id is ignored.
        val groupId = groupInfo.id ?: return
        fragment.mPresenter.updateGroup(monitorId, groupId, RefreshBrowseAction(fragment))
    }
}
