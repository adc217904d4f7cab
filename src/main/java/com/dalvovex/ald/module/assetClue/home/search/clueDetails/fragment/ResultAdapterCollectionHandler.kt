/*
 * Handles the result of a collection request for one result row. Code 200 flips the collection
 * flag of the presenter entry at the row's position and redraws that row. The server message is
 * shown as a toast whatever the code.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueDetailNew

internal class ResultAdapterCollectionHandler
    (
    private val fragment: ClueFragment,
    private val adapter: ClueFragment.ResultAdapter,
    private val holder: ClueFragmentResultAdapterHolder,
    private val item: EntityClueDetailNew.PageableDataBean.PageItemsBean?
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        if (code == 200) {
            // Toggle the collection flag of the clicked row
            fragment.mPresenter.info.forEachIndexed { index, dataBean ->
                if (index == holder.bindingAdapterPosition) {
                    // The new flag is taken from the item captured at bind time, not from
                    // dataBean: true becomes false, while false or null becomes true.
                    if (item?.collection == true) {
                        dataBean?.collection = false
                    } else {
                        dataBean?.collection = true
                    }
                }
            }
            // The position is read when the callback runs; NO_POSITION (-1) matches no entry, so
            // nothing is flipped.
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
        }
        fragment.showToast(msg)
    }
}
