/*
 * Marks a list item's follow status as 1 and redraws its row.
 */
package com.dalvovex.ald.module.search.enterpriseList

import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity

internal class FollowStatusOneAction(
    private val item: EnterprisePersonEntity.PageDataBean,
    private val adapter: SearchEnterpriseListActivity.ResultAdapter,
    private val holder: ResultViewHolder,
) : () -> Unit {
    override fun invoke() {
        item.followStatus = 1
        // The position is read when the callback runs, so the row refreshed is the holder's
        // current place.
        adapter.notifyItemChanged(holder.bindingAdapterPosition)
    }
}
