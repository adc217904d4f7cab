/*
 * Sends the tapped membership button index to btnHandle. The id and name are read from the Ref
 * holders at tap time, with the id turned into a string.
 */
package com.dalvovex.ald.module.assetClue.clueList

import kotlin.jvm.internal.Ref

class EntMonitorAddMemberBuyHandler(
    private val fragment: ClueListFragment,
    private val btnStringList: List<String>,
    private val customId: Ref.LongRef,
    private val customName: Ref.ObjectRef<String>,
    private val position: Int
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.btnHandle(
            index,
            btnStringList,
            customId.element.toString(),
            customName.element,
            position
        )
    }
}
