/*
 * Handles a result: for any code other than 200 it only shows msg when non-null, and for 200 it
 * shows msg when non-null and then reloads via getBrowse().
 */
package com.dalvovex.ald.module.assetClue.home

import kotlin.jvm.internal.Lambda

internal class ClueHomeFragment_BrowseEntAdapter_onCreateViewHolder_2_1_1_1_1(
    private val fragment: ClueHomeFragment
) : Lambda<Unit>(3), Function3<Int, String?, String?, Unit> {
    override fun invoke(code: Int, result: String?, msg: String?) {
        if (code != 200) {
            if (msg != null) {
                fragment.showToast(msg)
            }
            return
        }
        if (msg != null) {
            fragment.showToast(msg)
        }
        // Reached only on code 200, so the browse list is refreshed only after a successful
        // result.
        fragment.getBrowse()
    }
}
