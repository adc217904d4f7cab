/*
 * Opens the membership purchase screen for the third filter's dialog and ignores the Int argument.
 */
package com.dalvovex.ald.module.assetClue.clueList

import com.dalvovex.ald.AppManager

internal class Filter3VipBuyHandler(
    private val fragment: ClueListFragment,
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        AppManager.toVipBuy(fragment.requireActivity())
    }
}
