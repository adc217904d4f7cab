/*
 * Sends the clicked index from the membership dialog to ClueHomeFragment.btnHandle. It passes the
 * same label list, the subject id as a string, and the subject name, or an empty string when that
 * is null.
 */
package com.dalvovex.ald.module.assetClue.home

import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import kotlin.jvm.internal.Lambda

internal class BrowseEntPersonMemberBuyHandler(
    private val fragment: ClueHomeFragment,
    private val btnStringList: List<String>,
    private val subjectId: Long,
    private val item: EntityClueBrowseHistory
) : Lambda<Unit>(1), Function1<Int, Unit> {
    /**
     * Used for code 703; btnStringList is empty when userIdentity is "3"; last argument is 2.
     */
    override fun invoke(type: Int) {
        fragment.btnHandle(type, btnStringList, subjectId.toString(), item.subjectName ?: "", 2)
    }
}
