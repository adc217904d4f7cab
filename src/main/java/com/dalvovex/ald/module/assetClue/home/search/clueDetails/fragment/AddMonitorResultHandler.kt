/*
 * Turns the add-monitor response code into UI changes on ClueFragment. Code 200 swaps the add
 * button for the unmonitor button, marks the clue as monitored and broadcasts that state on the
 * EVENT_ADD_MONITOR_REFRSH bus. It then opens a popup whose result goes to
 * AddMonitorPopupCallback. Codes 702 and 703 open a purchase intercept dialog, and its button
 * clicks go back to fragment.btnHandle with the same label list. Any other code only toasts.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import android.view.View
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.AddAssetMonitorListPopup
import com.dalvovex.ald.module.assetClue.home.search.entity.EventMonitorAddRefresh
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.user.User
import kotlinx.coroutines.MainScope

internal class AddMonitorResultHandler(
    private val fragment: ClueFragment,
    private val id: Long,
    private val enterpriseName: String?,
    private val logo: String?,
    private val enterpriseType: Int
) : Function2<Int, String, Unit> {

    override fun invoke(code: Int, msg: String) {
        when (code) {
            200 -> {
                fragment.showToast(msg)
                fragment.binding.bntAdd.visibility = View.GONE
                fragment.binding.btnUnmonitor.visibility = View.VISIBLE
                fragment.entityClueEnt.monitor = true
                val eventAddMonitorRefrsh = EventMonitorAddRefresh()
                // The event copies the flag that was just set, so listeners receive true here;
                // DeleteMonitorResultHandler posts the same event with false.
                eventAddMonitorRefrsh.status = fragment.entityClueEnt.monitor
                eventAddMonitorRefrsh.from = "ClueFragment"
                FlowBus.with<EventMonitorAddRefresh>("EVENT_ADD_MONITOR_REFRSH").post(
                    MainScope(),
                    eventAddMonitorRefrsh
                )
                val addAssetMonitorListPopup = AddAssetMonitorListPopup(
                    fragment.activity as BaseActivity)
                // The popup is anchored to clTop and gets the id as decimal text; a null name or
                // logo becomes an empty string.
                addAssetMonitorListPopup.showMultiple(
                    fragment.binding.clTop, id.toString(), enterpriseName ?: "", fragment.type, logo ?: ""
                ) { resultCode, data, resultMsg ->
                    AddMonitorPopupCallback(fragment).invoke(resultCode, data, resultMsg)
                }
            }
            702 -> {
                val btnStringList = mutableListOf("单次购买权益")
                if (User.data?.userIdentity != "3") {
                    // Inserting at index 0 shifts the positions. For any identity other than "3"
                    // the list has two labels and position 0 is the inserted one, while for
                    // identity "3" position 0 is the only label. The click handler gets this same
                    // list so it can resolve a position to its label.
                    btnStringList.add(0, "购买会员服务")
                }
                val dialog = MonitorAddInterceptDialog(fragment.requireActivity())
                dialog.show(
                    "购买服务", "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。", btnStringList,
                    SingleBuyInterceptDialogItemClick(fragment, btnStringList, id, enterpriseName, enterpriseType)
                )
            }
            703 -> {
                val btnStringList = mutableListOf("购买会员服务")
                val dialog = MonitorAddInterceptDialog(fragment.requireActivity())
                // This dialog offers one label only, so the click handler sees position 0 alone.
                dialog.show(
                    "购买服务", "您暂未获取该权益，建议开通会员套餐获得更多监控权益。", btnStringList,
                    MemberBuyInterceptDialogItemClick(fragment, btnStringList, id, enterpriseName, enterpriseType)
                )
            }
            else -> {
                fragment.showToast(msg)
            }
        }
    }
}
