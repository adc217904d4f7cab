/*
 * Callback that passes a received EntityEntContact to the fragment's toBaseInfoDialog, along with
 * the item's organisation id as a string and its name.
 */
package com.dalvovex.ald.module.search.enterpriseList.fragment

import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity

class ShowBaseInfoAction(val item: EnterprisePersonEntity.PageDataBean, val fragment: SearchEnterpriseListFragment) : (EntityEntContact) -> Unit {
    /**
     * If orgInfo or orgId is null, nothing is called; a null orgName is sent as an empty string.
     */
    override fun invoke(it: EntityEntContact) {
        // Only open the dialog when the organisation id is known
        item.orgInfo?.orgId?.let { orgId ->
            fragment.toBaseInfoDialog(it,  orgId.toString(), item.orgInfo?.orgName?:"")
        }
    }
}
