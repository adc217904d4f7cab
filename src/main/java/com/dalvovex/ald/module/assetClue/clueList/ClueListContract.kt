/*
 * Declares the contract between a clue list view and its presenter. The presenter holds the filter
 * selections, the paging and amount fields, the group list and the loaded rows. It offers requests
 * for the list, dictionary, groups and filter options, plus per-item monitor, verify and collect
 * actions. The view receives results through refreshList, onRecommendMonitorInquiry and
 * onFilterFourOption, and it exposes isShowing and isLoadMore as mutable flags.
 */
package com.dalvovex.ald.module.assetClue.clueList

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.assetClue.clueList.entity.EntityClueMonitorNew
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueGroupList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityAddCollectPost
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.OptionLinkageCountPopup

interface ClueListContract {
    companion object {
        /**
         * String event keys for refresh and dictionary updates, kept here so senders and receivers
         * share one value.
         */
        const val EVENT_REFRESH = "AssertsClue.refresh"
        const val EVENT_DICT = "AssertsClue.dict"
    }

    interface V : IView {
        fun finish()
        var isShowing: Boolean
        var isLoadMore: Boolean
        fun refreshList(data: List<EntityClueMonitorNew>)
        fun onRecommendMonitorInquiry(list: List<EntityClueBrowseHistory>)
        fun onFilterFourOption(options: List<FilterListMorePopup.ItemTypeEntity>)
    }

    interface P : IPresenter<V> {
        var total: String?
        var info: MutableList<EntityClueMonitorNew>?
        var name: String?
        var optionTime: String?
        var optionDifficulty: String?
        var optionDirection: String?
        var optionAssets: String?
        var amountString: String
        var amountUnit: String
        var grouplist: List<EntityClueGroupList>?
        var filterOneOption: List<OptionLinkageCountPopup.OptionEntity>
        var filterTwoOption: List<OptionLinkageCountPopup.OptionEntity>
        var filterThreeOption: List<OptionLinkageCountPopup.OptionEntity>
        var nowPage: Int?

        fun requestInfo(filter1Value: String, filter2Value: String, filter3Value: String, filter5Value: String, filterlevel: Int)
        /**
         * The monitor toggles take the row position pos alongside the entity id and type, with the
         * same callback shape as AddClueMonitorContract.P.
         */
        fun addClueMonitor(customId: Long, type: Int, pos: Int, callback: (Int, String, Int) -> Unit)
        fun deleteClueMonitor(customId: Long, type: Int, pos: Int, callback: (Int, String, Int) -> Unit)
        fun requestDict()
        fun requestList()
        /**
         * This callback carries no data, so any result has to be read from presenter state such as
         * grouplist.
         */
        fun requestGroup(monitorListId: Long, callback: () -> Unit)
        fun addGroup(name: String)
        fun verifyClueSingle(type: Int, customId: Long, name: String, callback: (code: Int, msg: String?) -> Unit)
        fun addCollect(postjson: EntityAddCollectPost, position: Int, callback: (code: Int, msg: String?) -> Unit)
        fun requestFilterFourOption()
        fun getClueMonitorInfo(entityId: String, entityType: Int, callBack: (Int, Long) -> Unit)
    }
}
