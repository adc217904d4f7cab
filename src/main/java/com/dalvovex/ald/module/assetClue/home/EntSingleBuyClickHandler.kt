/*
 * Sends a single-purchase dialog's button index, the label list, the subject id as a string and
 * the item's subject name to fragment.btnHandle; a null name becomes empty.
 */
package com.dalvovex.ald.module.assetClue.home

import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory

class EntSingleBuyClickHandler(
    private val fragment: ClueHomeFragment,
    private val btnStringList: MutableList<String>,
    private val subjectId: Long,
    private val item: EntityClueBrowseHistory,
    private val type: Int
) : (Int) -> Unit {
    override fun invoke(button: Int) {
        fragment.btnHandle(
            button,
            btnStringList,
            subjectId.toString(),
            item.subjectName.orEmpty(),
            type
        )
    }
}
