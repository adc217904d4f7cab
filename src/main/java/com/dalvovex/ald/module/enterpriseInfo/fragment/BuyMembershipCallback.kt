/*
 * Dialog button callback that resolves the enterprise id and name, preferring the presenter's
 * loaded basic info, and forwards the tapped position to the fragment's btnHandle.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

class BuyMembershipCallback(
    private val fragment: EnterpriseInfoFragment,
    private val btnStringList: List<String>
) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        // Falls back to the fragment's own id when no info is loaded.
        val entityId =
            fragment.mPresenter.info?.basicInfo?.orgId ?: fragment.entityId.toLong()
        val entityid = entityId.toString()
        val entityname = fragment.mPresenter.info?.basicInfo?.orgName ?: fragment.entityname
        fragment.btnHandle(position, btnStringList, entityid, entityname, 1)
    }
}
