/*
 * Same routine as BuyMembershipCallback: picks the id and name from presenter info or the
 * fragment, then passes the tapped position to btnHandle.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

class BuyMembershipCallbackAlt(
    private val fragment: EnterpriseInfoFragment,
    private val btnStringList: List<String>
) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        val entityId =
            fragment.mPresenter.info?.basicInfo?.orgId ?: fragment.entityId.toLong()
        // btnHandle takes the id as a string.
        val entityid = entityId.toString()
        val entityname = fragment.mPresenter.info?.basicInfo?.orgName ?: fragment.entityname
        fragment.btnHandle(position, btnStringList, entityid, entityname, 1)
    }
}
