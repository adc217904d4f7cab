/*
 * Declares the view and presenter roles for a paged monitor list. The presenter keeps the loaded
 * rows, the total, the current page, the groups and the group filter options as mutable state, and
 * the view reads that state once a request's callback fires. The view is told about the capital
 * filter options through onFilterThreeOption.
 */
package com.dalvovex.ald.module.assetClue.monitorList.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueGroupList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueMonitorList
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.OptionLinkagePopup

interface ClueMonitorListContract {
    interface V: IView {
        fun onFilterThreeOption(options: MutableList<FilterListMorePopup.ItemTypeEntity>)
    }

    interface P: IPresenter<V> {
        var info: MutableList<EntityClueMonitorList>? //列表信息
        var total: String
        /**
         * The page number of the most recent list request, kept separately from the counter the
         * presenter uses for its next request.
         */
        var nowPage: Int?
        var grouplist: MutableList<EntityClueGroupList>
        var filterOneOption : MutableList<OptionLinkagePopup.OptionEntity> //分组筛选项

        /**
         * The three filter values are sent as the group id, the monitor time (a single value or a
         * begin|end range) and the registered-capital code.
         */
        fun requestList(
            isLoadMore: Boolean,
            keySearch: String,
            typeSearch: Int,
            filter1Value: String,
            filter2Value: String,
            filter3Value: String,
            callback: () -> Unit,
        )
        fun requestGroup(monitorListId: Long, callback: () -> Unit)
        fun addGroup(name: String)
        fun updateGroup(monitorListId: Long, groupId : Long,callback: () -> Unit)
        fun deleteClueMonitor(customId: Long, type: Int, callback: (Int, String) -> Unit)
        fun getTypeFilter()
        fun requestFilterThreeOption()
    }

    companion object {
        /**
         * Event key for asking the list to refresh.
         */
        const val EVENT_REFRESH = "DueDiligenceEntListFragment.refresh" //刷新列表
    }
}
