/*
 * Callback that sets one result's followStatus to 2 and asks the adapter to redraw that row at the
 * holder's current binding position.
 */
package com.dalvovex.ald.module.search.enterpriseList.fragment

import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity

class FollowAction(val item: EnterprisePersonEntity.PageDataBean, val adapter: SearchEnterpriseListFragment.ResultAdapter, val holder: ResultAdapterHolder): () -> Unit {

    override fun invoke() {
        item.followStatus = 2
        adapter.notifyItemChanged(holder.bindingAdapterPosition)
    }
}
