/*
 * Permission-result routing like IconCommonMonitorCallback, except the path and history flag come
 * from a feature item. Code 200 opens that path via toFront. Code 702 or 703 shows a purchase
 * dialog leading to VIP buying. Other codes are ignored.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.user.User

internal class IconMapMonitorCallback(
    private val item: FeaturesEntity.ChildrenBean.ChildrenBeanX,
    private val fragment: EnterpriseInfoFragment
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        val path = item.path
        // A null isHistory counts as false.
        val isHistory = item.isHistory == true
        // An empty message falls back to the fixed membership prompt.
        val message = if (msg.isNotEmpty()) msg else "您暂未获取该权益，建议开通会员套餐获得更多权益。"
        when (code) {
            200 -> {
                fragment.toFront(path, null, isHistory)
            }

            702, 703 -> {
                val btnStringList: MutableList<String> = ArrayList()
                // Users whose identity is "3" receive an empty button list.
                if (User.getData()?.userIdentity != "3") {
                    btnStringList.add(
                        0,
                        "购买会员服务"
                    )
                }
                MonitorAddInterceptDialog(fragment.act!!).show(
                    "购买服务",
                    message,
                    btnStringList,
                    IconMapVipBuyCallback(fragment)
                )
            }
        }
    }
}
