/*
 * Reacts to the result code of an API call for one enterprise list item. A code of 200 opens the
 * job page for the item's organization. A code of 703 shows a purchase prompt, and every other
 * code is ignored.
 */
package com.dalvovex.ald.module.search.enterpriseList

import com.dalvovex.ald.AppManager
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity
import com.dalvovex.ald.module.user.User

internal class ApiResultCallback(
    private val item: EnterprisePersonEntity.PageDataBean,
    private val activity: SearchEnterpriseListActivity,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        if (code == 200) {
            // Nothing opens when the organization or its name is missing.
            item.orgInfo?.orgName?.let { orgName ->
                activity.toJob(
                    orgName,
                    item.orgInfo?.orgId.toString()
                )
            }
            return
        }
        if (code == 703) {
            val hintArray = ArrayList<String>()
            // The buy-membership hint is added only when the user's identity is not "3", so the
            // hint list may be empty.
            if (User.data?.userIdentity != "3") {
                hintArray.add(0, "购买会员服务")
            }
            val dt = MonitorAddInterceptDialog(activity.activity)
            dt.show(
                "购买服务",
                "您暂未获取该权益，建议开通会员套餐获得更多权益。",
                hintArray,
            ) {
                // The dialog's confirm action opens the membership purchase page.
                AppManager.toVipBuy(activity.activity)
            }
        }
    }
}
