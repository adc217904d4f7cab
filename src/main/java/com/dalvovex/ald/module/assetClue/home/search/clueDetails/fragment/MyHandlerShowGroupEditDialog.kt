/*
 * A callback that builds the fragment's inner GroupEditDialog and shows it with a null argument.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

internal class MyHandlerShowGroupEditDialog(private val fragment: ClueFragment) : () -> Unit {
    override fun invoke() {
        val dialog = fragment.GroupEditDialog()
        dialog.show(null)
    }
}
