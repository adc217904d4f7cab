package com.dalvovex.ald.module.assetClue.home

import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import kotlin.jvm.internal.Lambda

internal class ClueHomeFragment_BrowseEntAdapter_onCreateViewHolder_1_2_1_1(
    private val fragment: ClueHomeFragment,
    private val btnStringList: List<String>,
    private val subjectId: Long,
    private val item: EntityClueBrowseHistory
) : Lambda<Unit>(1), Function1<Int, Unit> {
    /**
     * Forwards the clicked index with its list; passes 2 where the 1_1_1_1 handler passes 1.
     */
    override fun invoke(type: Int) {
        fragment.btnHandle(type, btnStringList, subjectId.toString(), item.subjectName ?: "", 2)
    }
}
