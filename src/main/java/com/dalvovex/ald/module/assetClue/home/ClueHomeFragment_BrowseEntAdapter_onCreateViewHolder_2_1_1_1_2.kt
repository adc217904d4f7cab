/*
 * Forwards a dialog button tap to ClueHomeFragment.btnHandle with the stored labels, the subject
 * id converted to text, the subject name or an empty string, and the constant 2.
 */
package com.dalvovex.ald.module.assetClue.home

import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import kotlin.jvm.internal.Lambda

internal class ClueHomeFragment_BrowseEntAdapter_onCreateViewHolder_2_1_1_1_2(
    private val fragment: ClueHomeFragment,
    private val btnStringList: List<String>,
    private val subjectId: Long,
    private val item: EntityClueBrowseHistory
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(type: Int) {
        fragment.btnHandle(type, btnStringList, subjectId.toString(), item.subjectName ?: "", 2)
    }
}
