/*
 * Runs the action chosen from a browsed row's option menu. Option 1 removes the monitor, 2 loads
 * the group list, 3 opens the asset clue settings screen, and 0 posts a bus event; any other index
 * does nothing.
 */
package com.dalvovex.ald.module.assetClue.home

import android.content.Intent

import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import com.dalvovex.ald.module.assetClue.mine.setting.SettingAssetClueActivity

import kotlinx.coroutines.MainScope

class BrowseEntOptionClickHandler(
    private val item: EntityClueBrowseHistory,
    private val fragment: ClueHomeFragment,
    private val holder: BrowseEntViewHolder
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        when (option) {
            1 -> {
                // Both the subject id and the subject type must be present, or the delete is
                // skipped without any message.
                if (item.subjectId != null && item.subjectType != null) {
                    // bindingAdapterPosition is read at click time, so it gives the row's current
                    // index, or NO_POSITION if the holder is no longer bound.
                    fragment.mPresenter.deleteClueMonitor(
                        item.subjectId!!,
                        item.subjectType!!,
                        holder.bindingAdapterPosition,
                        BrowseEntRefreshCallback(fragment)
                    )
                }
            }
            2 -> {
                if (item.monitorListId != null) {
                    fragment.mPresenter.getGroupList(
                        item.monitorListId!!,
                        BrowseEntGroupListCallback(fragment, item.monitorListId!!)
                    )
                }
            }
            3 -> {
                fragment.startActivity(Intent(fragment.activity, SettingAssetClueActivity::class.java))
            }
            0 -> {
                // The payload is empty; listeners respond only to the event key.
                FlowBus.with<String>("EVENT_GO_MONITOR_LIST").post(MainScope(), "")
            }
        }
    }
}
