/*
 * Forwards the tapped index in the same way as the membership handler, but for the dialog whose
 * list holds one or two entries depending on the user's identity.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueDetailNew

internal class RelateAdapterSingleBuyHandler(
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
            subjectId.toString(), item.entityName ?: "",
            subjectType
        )
    }
}
