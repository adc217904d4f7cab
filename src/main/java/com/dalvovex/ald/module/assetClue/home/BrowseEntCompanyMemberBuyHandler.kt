/*
 * Forwards a button index from a purchase dialog to ClueHomeFragment.btnHandle. It passes the
 * shown label list, the subject id as text, the subject name or an empty string, and a fixed 1.
 */
package com.dalvovex.ald.module.assetClue.home

import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import kotlin.jvm.internal.Lambda

internal class BrowseEntCompanyMemberBuyHandler(
    private val fragment: ClueHomeFragment,
    private val btnStringList: List<String>,
    private val subjectId: Long,
    private val item: EntityClueBrowseHistory
) : Lambda<Unit>(1), Function1<Int, Unit> {
    /**
     * Used for code 703, where btnStringList can be empty when userIdentity is "3".
     */
    override fun invoke(type: Int) {
        fragment.btnHandle(type, btnStringList, subjectId.toString(), item.subjectName ?: "", 1)
    }
}
