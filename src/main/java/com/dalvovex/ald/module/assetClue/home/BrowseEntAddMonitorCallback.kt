/*
 * Handles the result code of an add-monitor request for one row of the browsed-enterprise list. On
 * 200 it marks the row as monitored, redraws it and opens a popup for choosing monitor lists; the
 * popup's result goes through BrowseEntRefreshCallback, which reloads the browse list. On 702 or
 * 703 it shows a purchase dialog whose buttons depend on the user's identity, and button clicks
 * are routed to fragment.btnHandle. Any other code only shows the message.
 */
package com.dalvovex.ald.module.assetClue.home

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.AddAssetMonitorListPopup
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.user.User

/**
 * Used as a function value taking (code, message, row position); the subject id and type are
 * carried on to the popup and to the purchase handlers.
 */
class BrowseEntAddMonitorCallback(
    private val fragment: ClueHomeFragment,
    private val item: EntityClueBrowseHistory,
    private val adapter: ClueHomeFragment.BrowseEntAdapter,
    private val subjectId: Long,
    private val type: Int
) : (Int, String, Int) -> Unit {
    override fun invoke(code: Int, msg: String, position: Int) {
        when (code) {
            200 -> {
                fragment.showToast(msg)
                // The item is changed in place before notifyItemChanged, so the row is rebound
                // with the monitored state.
                item.monitor = true
                adapter.notifyItemChanged(position)
                // The host activity must be a non-null BaseActivity, or this cast throws.
                val popup = AddAssetMonitorListPopup(fragment.activity as BaseActivity)
                // A null name or logo is sent as an empty string; the popup's result keeps the
                // original row position.
                popup.showMultiple(
                    fragment.binding.viewSearch,
                    subjectId.toString(),
                    item.subjectName.orEmpty(),
                    type.toString(),
                    item.logoUrl.orEmpty()
                ) { resultCode, _, resultMsg ->
                    BrowseEntRefreshCallback(fragment)(resultCode, resultMsg, position)
                }
            }
            702 -> {
                val mRightButton = mutableListOf("单次购买权益")
                // With insertion at index 0, a user whose identity is not "3" gets [membership,
                // single]; identity "3" gets only [single].
                if (User.data?.userIdentity != "3") mRightButton.add(0, "购买会员服务")
                MonitorAddInterceptDialog(fragment.requireActivity()).show(
                    "购买服务",
                    "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                    mRightButton,
                    EntSingleBuyClickHandler(fragment, mRightButton, subjectId, item, type)
                )
            }
            703 -> {
                // For identity "3" this list stays empty, so the dialog gets no right-hand
                // buttons.
                val mRightButton = mutableListOf<String>()
                if (User.data?.userIdentity != "3") mRightButton.add(0, "购买会员服务")
                MonitorAddInterceptDialog(fragment.requireActivity()).show(
                    "购买服务",
                    "您暂未获取该权益，建议开通会员套餐获得更多监控权益。",
                    mRightButton,
                    EntMemberBuyClickHandler(fragment, mRightButton, subjectId, item, type)
                )
            }
            else -> fragment.showToast(msg)
        }
    }
}
