/*
 * Does the same forwarding as the custom member-buy handler: the button index, the labels, and the
 * Ref-held id (as a string) and name, read when the button is clicked.
 */
package com.dalvovex.ald.module.assetClue.home

import kotlin.jvm.internal.Ref

class EntCustomSingleBuyClickHandler(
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
