/*
 * Forwards a purchase-dialog button index and its label list to fragment.btnHandle. The id and
 * name are read from Ref holders at click time, so values written after construction are used.
 */
package com.dalvovex.ald.module.assetClue.home

import kotlin.jvm.internal.Ref

class EntCustomMemberBuyClickHandler(
    private val fragment: ClueHomeFragment,
    private val btnStringList: MutableList<String>,
    private val customId: Ref.LongRef,
    private val customName: Ref.ObjectRef<String>,
    private val type: Int
) : (Int) -> Unit {
    override fun invoke(button: Int) {
        fragment.btnHandle(
            button,
            btnStringList,
            customId.element.toString(),
            customName.element,
            type
        )
    }
}
