/*
 * Handles the result of adding an enterprise monitor. Status 200 shows the message and marks the
 * row at index as monitored. Statuses 702 and 703 open a purchase dialog whose buttons depend on
 * the user's identity, and they pass the custom id, name and position to a buy-click handler. Any
 * other status only shows the message.
 */
package com.dalvovex.ald.module.assetClue.home

import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.user.User
import kotlin.jvm.internal.Ref

/**
 * 企业监控添加结果回调类
 */
internal class MonitorAddResultCallback(
    private val fragment: ClueHomeFragment,
    private val entAdapter: ClueHomeFragment.EntAdapter,
    private val customId: Ref.LongRef,
    private val customName: Ref.ObjectRef<String>,
    private val position: Int
) : Function3<Int, String, Int, Unit> {
    override fun invoke(status: Int, message: String, index: Int) {
        when (status) {
            200 -> {
                fragment.showToast(message)
                ((entAdapter.data[index]) as EntityClueBrowseHistory).apply {
                    monitor = true
                    entAdapter.notifyItemChanged(index)
                }
            }
            702 -> {
                val buyTypes = mutableListOf("单次购买权益")
                // The member option is put at the front whenever userIdentity is not "3", which
                // includes a null User.data. The buttons are then the member option followed by
                // the single-buy option, or the single-buy option alone.
                if (User.data?.userIdentity != "3") {
                    buyTypes.add(0, "购买会员服务")
                }
                
                MonitorAddInterceptDialog(fragment.requireActivity()).show(
                    title = "购买服务",
                    content = "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                    bntStringList = buyTypes,
                    callback = EntCustomSingleBuyClickHandler(
                        fragment, buyTypes, customId, customName, position
                    )
                )
            }
            703 -> {
                // This list starts empty, so for identity "3" the dialog gets no buttons.
                val buyTypes = arrayListOf<String>()
                if (User.data?.userIdentity != "3") {
                    buyTypes.add(0, "购买会员服务")
                }
                
                MonitorAddInterceptDialog(fragment.requireActivity()).show(
                    title = "购买服务",
                    content = "您暂未获取该权益，建议开通会员套餐获得更多监控权益。",
                    bntStringList = buyTypes,
                    callback = EntCustomMemberBuyClickHandler(
                        fragment, buyTypes, customId, customName, position
                    )
                )
            }
            else -> fragment.showToast(message)
        }
    }
}
