/*
 * Reacts to the result of a collect request on one result row. On code 200 it flips the item's
 * beCollection flag and redraws that row at the holder's current adapter position. The returned
 * message is toasted whatever the code.
 */
package com.dalvovex.ald.module.assetClue.clueList

import com.dalvovex.ald.module.assetClue.clueList.entity.EntityClueMonitorNew

internal class ResultAdapterClickCallback(
    private val item: EntityClueMonitorNew,
    private val adapter: ClueListFragment.ResultAdapter,
    private val holder: ResultAdapterViewHolder,
    private val fragment: ClueListFragment,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        if (code == 200) {
            // A null flag counts as not collected, so it becomes true.
            if (item.beCollection == true) {
                item.beCollection = false
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
            } else {
                item.beCollection = true
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
        fragment.showToast(msg)
    }
}
