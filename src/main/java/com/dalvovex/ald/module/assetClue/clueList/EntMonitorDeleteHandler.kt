/*
 * Handles the result of deleting a monitor. On 200 it clears the monitor flag at position, redraws
 * that row and calls requestInfo. Every code shows msg.
 */
package com.dalvovex.ald.module.assetClue.clueList

class EntMonitorDeleteHandler(
    private val fragment: ClueListFragment,
    private val adapter: ClueListFragment.EntAdapter
) : (Int, String, Int) -> Unit {

    override fun invoke(code: Int, msg: String, position: Int) {
        if (code == 200) {
            fragment.showToast(msg)
            adapter.data[position].monitor = false
            adapter.notifyItemChanged(position)
            fragment.requestInfo()
        } else {
            fragment.showToast(msg)
        }
    }
}
