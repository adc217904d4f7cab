/*
 * Receives contact details fetched for a list item. It forwards them, with the item's organization
 * id and name, to the activity's base-info dialog.
 */
package com.dalvovex.ald.module.search.enterpriseList

import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity

internal class ContactCallback(
    private val item: EnterprisePersonEntity.PageDataBean,
    private val activity: SearchEnterpriseListActivity,
) : (EntityEntContact) -> Unit {
    override fun invoke(it: EntityEntContact) {
        // Skipped when the organization id is null; a missing name is passed as an empty string.
        item.orgInfo?.orgId?.let { orgId ->
            activity.toBaseInfoDialog(it, orgId.toString(), item.orgInfo?.orgName ?: "")
        }
    }
}
