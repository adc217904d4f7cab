/*
 * Turns a menu index chosen on an entity row into one action. Index 0 posts an event on FlowBus, 1
 * asks the presenter to delete the clue's monitor, 2 loads monitor info, and 3 opens the asset
 * clue settings screen. Index 1 hands off to EntMonitorDeleteHandler, which updates the row, and
 * index 2 hands off to EntMonitorLoadHandler. Any other index is ignored.
 */
package com.dalvovex.ald.module.assetClue.clueList

import android.content.Intent

import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import com.dalvovex.ald.module.assetClue.mine.setting.SettingAssetClueActivity

import kotlinx.coroutines.MainScope

class EntMenuClickHandler(
    private val item: EntityClueBrowseHistory,
    private val fragment: ClueListFragment,
    private val holder: EntViewHolder,
    private val adapter: ClueListFragment.EntAdapter
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (index) {
            0 -> {
                // Posts an empty payload on a new MainScope, so only the event name tells
                // listeners what happened.
                FlowBus.with<String>("EVENT_GO_MONITOR_LIST").post(MainScope(), "")
            }
            1 -> {
                // A null id becomes 0, so the check below skips both null and non-positive ids. A
                // null subjectType also skips the request.
                val subjectId = item.subjectId ?: 0L
                if (subjectId > 0) {
                    // bindingAdapterPosition is read at click time, and EntMonitorDeleteHandler
                    // later uses it as an index into adapter.data.
                    item.subjectType?.let { st ->
                        fragment.mPresenter.deleteClueMonitor(subjectId,
                            st,
                            holder.bindingAdapterPosition,
                            EntMonitorDeleteHandler(fragment, adapter))
                    }
                }
            }
            2 -> {
                // Nothing is requested when subjectId or subjectType is null.
                if (item.subjectId != null) item.subjectType?.let { st ->
                    fragment.mPresenter.getClueMonitorInfo(
                        item.subjectId.toString(),
                        st,
                        EntMonitorLoadHandler(item, fragment)
                    )
                }
            }
            3 -> {
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        SettingAssetClueActivity::class.java
                    )
                )
            }
        }
    }
}
