/*
 * Applies the remove-monitor response. On code 200 it toasts, shows the add button, hides the
 * unmonitor button and clears the monitor flag. It then posts an EventMonitorAddRefresh from
 * "ClueFragment", mirroring the 200 branch of AddMonitorResultHandler. Otherwise it only toasts.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import android.view.View
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.module.assetClue.home.search.entity.EventMonitorAddRefresh
import kotlinx.coroutines.MainScope

internal class DeleteMonitorResultHandler(
    private val fragment: ClueFragment
) : Function2<Int, String, Unit> {

    override fun invoke(code: Int, msg: String) {
        if (code == 200) {
            fragment.showToast(msg)
            fragment.binding.bntAdd.visibility = View.VISIBLE
            fragment.binding.btnUnmonitor.visibility = View.GONE
            fragment.entityClueEnt.monitor = false
            val eventAddMonitorRefrsh = EventMonitorAddRefresh()
            // The flag is read back right after being cleared, so the event always carries false.
            eventAddMonitorRefrsh.status = fragment.entityClueEnt.monitor
            eventAddMonitorRefrsh.from = "ClueFragment"
            FlowBus.with<EventMonitorAddRefresh>("EVENT_ADD_MONITOR_REFRSH").post(
                MainScope(),
                eventAddMonitorRefrsh
            )
        } else {
            fragment.showToast(msg)
        }
    }
}
