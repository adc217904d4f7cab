/*
 * Routes a list item's operation code to an action. Codes 1 and 2 call the presenter with the
 * item's subject id and type, code 3 opens the asset clue settings screen, and code 0 posts a
 * FlowBus event. Any other code does nothing.
 */
package com.dalvovex.ald.module.assetClue.home

import android.content.Intent
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import com.dalvovex.ald.module.assetClue.mine.setting.SettingAssetClueActivity
import kotlinx.coroutines.MainScope

/**
 * 列表项动作处理类
 */
internal class ItemActionHandler(
    private val item: EntityClueBrowseHistory,
    private val fragment: ClueHomeFragment,
    private val holder: EntAdapterViewHolder,
    private val entAdapter: ClueHomeFragment.EntAdapter
) : Function1<Int, Unit> {
    override fun invoke(operationType: Int) {
        when (operationType) {
            1 -> {
                // A null subjectId becomes 0, so only a positive id reaches deleteClueMonitor, and
                // a null subjectType also skips it. The row's current binding position is sent
                // along so the result callback can update that row.
                val subjectId = item.subjectId ?: 0L
                if (subjectId > 0) {
                    item.subjectType?.let { subjectType ->
                        fragment.mPresenter.deleteClueMonitor(
                            subjectId, subjectType, 
                            holder.bindingAdapterPosition, 
                            MonitorDeleteResultCallback(fragment, entAdapter)
                        )
                    }
                }
            }
            2 -> {
                // Both subjectId and subjectType are required here.
                val subjectId = item.subjectId ?: return
                // Unlike code 1, any non-null id is sent here, as text: for example, 42 becomes
                // "42".
                item.subjectType?.let { subjectType ->
                    fragment.mPresenter.getClueMonitorInfo(
                        subjectId.toString(), subjectType, 
                        ClueInfoRequestCallback(item, fragment)
                    )
                }
            }
            3 -> {
                fragment.startActivity(
                    Intent(fragment.activity, SettingAssetClueActivity::class.java)
                )
            }
            // Posts to the "EVENT_GO_MONITOR_LIST" channel, creating a new MainScope on each call.
            0 -> FlowBus.with<String>("EVENT_GO_MONITOR_LIST").post(MainScope(), "")
        }
    }
}
