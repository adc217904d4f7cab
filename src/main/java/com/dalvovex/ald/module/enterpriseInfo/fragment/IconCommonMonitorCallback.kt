/*
 * Handles the result code of a permission check for an icon. Code 200 opens the stored path
 * through toFront. Code 702 or 703 shows a purchase dialog whose button leads to VIP buying. Any
 * other code does nothing.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.user.User

internal class IconCommonMonitorCallback(
    private val fragment: EnterpriseInfoFragment,
    private val path: String,
    private val isHistory: Boolean
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        // An empty message falls back to the fixed membership prompt.
        val message = if (msg.isNotEmpty()) msg else "您暂未获取该权益，建议开通会员套餐获得更多权益。"
        when (code) {
            200 -> {
                fragment.toFront(path, null, isHistory)
            }

            702, 703 -> {
                val btnStringList: MutableList<String> = ArrayList()
                // Users whose identity is "3" get an empty button list.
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
                    IconCommonVipBuyCallback(fragment)
                )
            }
        }
    }
}
