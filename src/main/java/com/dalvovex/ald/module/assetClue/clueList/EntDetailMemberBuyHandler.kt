/*
 * Sends the index tapped in the membership-only dialog to the fragment's btnHandle, along with the
 * labels, the subject id as a string, the subject name (empty if null) and the row position.
 */
package com.dalvovex.ald.module.assetClue.clueList

import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory

class EntDetailMemberBuyHandler(
    private val fragment: ClueListFragment,
    private val btnStringList: List<String>,
    private val subjectId: Long,
    private val item: EntityClueBrowseHistory,
    private val position: Int
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.btnHandle(
            index,
            btnStringList,
            subjectId.toString(),
            item.subjectName ?: "",
            position
        )
    }
}
