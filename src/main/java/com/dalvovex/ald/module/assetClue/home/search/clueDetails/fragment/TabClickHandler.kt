/*
 * Dispatches a clicked position. Position 0 opens MainAssetClueActivity with position 2, posts
 * EVENT_GO_MONITOR_LIST and finishes the current activity. Position 1 deletes the monitor, and
 * DeleteMonitorResultHandler handles the result. Position 2 shows the monitor group, looking the
 * list id up first when none is cached. Position 3 opens settings, and any other position does
 * nothing.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import android.content.Intent
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.module.assetClue.MainAssetClueActivity
import com.dalvovex.ald.module.assetClue.mine.setting.SettingAssetClueActivity
import kotlinx.coroutines.MainScope

internal class TabClickHandler(
    private val fragment: ClueFragment,
    private val enterpriseId: Long
) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        when (position) {
            0 -> {
                val intent = Intent(
                    fragment.requireActivity(), MainAssetClueActivity::class.java
                )
                intent.putExtra("position", 2)
                fragment.startActivity(intent)
                FlowBus.with<String>("EVENT_GO_MONITOR_LIST").post(MainScope(), "")
                fragment.activity?.finish()
            }
            1 -> {
                // A type that is not numeric text cancels nothing.
                fragment.mPresenter.deleteMonitor(enterpriseId, fragment.type.toIntOrNull() ?: return,
                    DeleteMonitorResultHandler(fragment))
            }
            2 -> {
                // A null id counts as 0, so a null or non-positive id goes to the lookup branch.
                // For example, an id of 0 with type "1" calls getClueMonitorInfo with
                // EntMonitorInfoCallback, which caches the id for the next click.
                var monitorListId = fragment.entityClueEnt.monitorListId ?: 0L
                if (monitorListId > 0) {
                    fragment.mPresenter.requestGroup(
                        monitorListId, MonitorListIdCallback(fragment, monitorListId)
                    )
                } else {
                    // Only types "1" and "2" are looked up, so toInt cannot fail here; with any
                    // other type the click does nothing.
                    if (fragment.type == "1") {
                        fragment.mPresenter.getClueMonitorInfo(
                            fragment.entityClueEnt.subjectId.toString(), fragment.type.toInt(),
                            EntMonitorInfoCallback(fragment))
                    } else if (fragment.type == "2") {
                        fragment.mPresenter.getClueMonitorInfo(
                            fragment.entityClueEnt.subjectId.toString(), fragment.type.toInt(),
                            PersonMonitorInfoCallback(fragment))
                    }
                }
            }
            3 -> {
                fragment.startActivity(
                    Intent(fragment.activity, SettingAssetClueActivity::class.java)
                )
            }
        }
    }
}
