/*
 * Relays the single-purchase dialog's clicked index to ClueHomeFragment.btnHandle. The index only
 * has meaning against btnStringList, so the handler holds the same list instance the dialog was
 * given.
 */
package com.dalvovex.ald.module.assetClue.home

import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import kotlin.jvm.internal.Lambda

internal class BrowseEntPersonSingleBuyHandler(
    private val fragment: ClueHomeFragment,
    private val btnStringList: List<String>,
    private val subjectId: Long,
    private val item: EntityClueBrowseHistory
) : Lambda<Unit>(1), Function1<Int, Unit> {
    /**
     * Forwards the clicked index with its list; passes 2 where BrowseEntCompanySingleBuyHandler
     * passes 1.
     */
    override fun invoke(type: Int) {
        // A null subjectName reaches btnHandle as an empty string.
        fragment.btnHandle(type, btnStringList, subjectId.toString(), item.subjectName ?: "", 2)
    }
}
