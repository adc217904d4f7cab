/*
 * Forwards a button tap from a purchase dialog to ClueHomeFragment.btnHandle, passing the shown
 * labels, the subject id as text, the subject name (empty when null) and the constant 1.
 */
package com.dalvovex.ald.module.assetClue.home

import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import kotlin.jvm.internal.Lambda

internal class BrowseEntCompanySingleBuyHandler(
    private val fragment: ClueHomeFragment,
    private val btnStringList: List<String>,
    private val subjectId: Long,
    private val item: EntityClueBrowseHistory
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(type: Int) {
        fragment.btnHandle(type, btnStringList, subjectId.toString(), item.subjectName ?: "", 1)
    }
}
