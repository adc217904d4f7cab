/*
 * Handles the result of adding a monitor for a row. On 200 it marks the row as monitored, redraws
 * it, shows msg and calls requestInfo. On 702 or 703 it shows the same purchase dialogs as the
 * detail flow. Here the buy handlers get the Ref holders themselves, so customId and customName
 * are read when a button is tapped, not when the handler is built. Any other code only shows msg.
 */
package com.dalvovex.ald.module.assetClue.clueList

import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.user.User

import kotlin.jvm.internal.Ref

class EntMonitorAddHandler(
    private val fragment: ClueListFragment,
    private val adapter: ClueListFragment.EntAdapter,
    private val customId: Ref.LongRef,
    private val customName: Ref.ObjectRef<String>,
    private val position: Int
) : (Int, String, Int) -> Unit {
    override fun invoke(code: Int, msg: String, adapterPosition: Int) {
        when (code) {
            // adapterPosition is passed in with the result and is used for the row update. The
            // constructor's position is kept only for the buy handlers.
            200 -> {
                fragment.showToast(msg)
                // adapterPosition must be a valid index into adapter.data, or this line throws.
                adapter.data[adapterPosition].monitor = true
                adapter.notifyItemChanged(adapterPosition)
                fragment.requestInfo()
            }
            // Offer a single purchase, plus membership unless the user identity is "3"
            702 -> {
                val btnStringList = mutableListOf<String>("单次购买权益")
                if (User.data?.userIdentity != "3") {
                    // Inserting at index 0 means the list is [membership, single purchase] for any
                    // identity except "3", and only [single purchase] for "3".
                    btnStringList.add(0, "购买会员服务")
                }
                MonitorAddInterceptDialog(fragment.requireActivity())
                    .show(
                        "购买服务",
                        "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                        btnStringList,
                        EntMonitorAddSingleBuyHandler(
                            fragment, btnStringList,
                            customId, customName, position
                        )
                    )
            }
            // Offer membership only
            703 -> {
                val btnStringList = mutableListOf<String>("购买会员服务")
                MonitorAddInterceptDialog(fragment.requireActivity())
                    .show(
                        "购买服务",
                        "您暂未获取该权益，建议开通会员套餐获得更多监控权益。",
                        btnStringList,
                        EntMonitorAddMemberBuyHandler(
                            fragment, btnStringList,
                            customId, customName, position
                        )
                    )
            }
            else -> {
                fragment.showToast(msg)
            }
        }
    }
}
