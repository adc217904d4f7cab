/*
 * Sends a member-purchase dialog's button index, the shared label list, the id as a string and the
 * item's subject name to fragment.btnHandle; a null name becomes empty.
 */
package com.dalvovex.ald.module.assetClue.home

import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory

class EntMemberBuyClickHandler(
    private val fragment: ClueHomeFragment,
    private val btnStringList: MutableList<String>,
    private val customId: Long,
    private val item: EntityClueBrowseHistory,
    private val type: Int
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        fragment.btnHandle(
            option,
            btnStringList,
            customId.toString(),
            item.subjectName.orEmpty(),
            type
        )
    }
}
