/*
 * Forwards the tapped index from the membership-only dialog to fragment.btnHandle. It passes the
 * same button list together with the related entity's id as a string, its name, or an empty string
 * when that is null, and its subject type.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueDetailNew

internal class RelateAdapterMemberBuyHandler(
    private val fragment: ClueFragment,
    private val btnStringList: MutableList<String>,
    private val subjectId: Long,
    private val item: EntityClueDetailNew.RelatedEntityBean,
    private val subjectType: Int
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.btnHandle(
            it,
            btnStringList,
            subjectId.toString(),
            item.entityName ?: "",
            subjectType
        )
    }
}
