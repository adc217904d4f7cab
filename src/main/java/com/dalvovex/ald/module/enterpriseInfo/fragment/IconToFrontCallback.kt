/*
 * Runs after a rights check for an icon entry. Code 200 lets the fragment navigate through
 * toFront, codes 702 and 703 show a purchase dialog, and other codes do nothing.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.app.Activity
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.user.User
import kotlin.jvm.internal.Ref

/**
 * 前往图标权益回调.
 */
class IconToFrontCallback(
    private val fragment: EnterpriseInfoFragment,
    private val path: String,
    private val isHistory: Boolean,
    private val status: Ref.ObjectRef<String>,
    private val legalname: Ref.ObjectRef<String>
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        var tips = msg
        // An empty message is replaced by a default prompt before the dialog shows it.
        if (tips.isEmpty()) {
            tips = "您暂未获取该权益，建议开通会员套餐获得更多权益。"
        }

        when (code) {
            200 -> {
                // Status and legal name are read from their Ref boxes at this point, so values set
                // after construction are the ones used.
                fragment.toFront(path, isHistory = isHistory, status = status.element, legalname = legalname.element)
            }

            702, 703 -> {
                val btnPurchaseMember = "购买会员服务"
                val buttons = mutableListOf<String>()
                if (User.data?.userIdentity != "3") {
                    buttons.add(0, btnPurchaseMember)
                }
                MonitorAddInterceptDialog(fragment.act as Activity)
                    .show(
                        "购买服务",
                        tips,
                        buttons
                    ) {
                        // The button index is ignored, so any press opens the VIP purchase screen.
                        AppManager.toVipBuy(fragment.act as Activity)
                    }
            }
        }
    }
}
