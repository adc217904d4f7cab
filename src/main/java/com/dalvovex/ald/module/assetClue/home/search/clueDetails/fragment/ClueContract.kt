/*
 * Declares the contract for a clue detail screen. The view can refresh, holds paging and entity
 * ids, receives the options of a fourth filter and can finish. The presenter stores filter
 * choices, list results and totals, and exposes callback-based requests for details, collecting,
 * verification, assessments and monitoring. Event name constants live on the companion object.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueGroupList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityAddCollectPost
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueDetailNew
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntDetailsList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityMonitorRelateList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityRequestClueDetail
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.OptionLinkageCountPopup

interface ClueContract {
    /**
     * String keys shared by whoever sends and matches the dictionary and refresh events; changing
     * a value breaks any code matching on the old string.
     */
    companion object {
        const val EVENT_DICT = "AssertsClue.dict"
        const val EVENT_REFRESH = "AssertsClue.refresh"
    }

    interface V : IView {
        fun refreshBusinessDetail()

        /**
         * Declared as view properties, so the paging flag and the current entity and person ids
         * are owned by the view and must be kept by its implementation.
         */
        var isLoadMore: Boolean
        var entityId: Long
        var personId: Long
        var isShowing: Boolean

        /**
         * The fourth filter's options arrive through this view method, whereas the first three are
         * held in presenter fields.
         */
        fun onFilterFourOption(options: List<FilterListMorePopup.ItemTypeEntity>)
        fun finish()
    }

    interface P : IPresenter<V> {
        var filterOneOption: List<OptionLinkageCountPopup.OptionEntity>?
        var filterTwoOption: List<OptionLinkageCountPopup.OptionEntity>?
        var filterThreeOption: List<OptionLinkageCountPopup.OptionEntity>?

        fun requestFilterFourOption()
        var optionDirection: String?
        var optionAssets: String?
        var optionTime: String?
        var optionDifficulty: String?

        var infosec: List<EntityClueEntDetailsList.Item>?
        var grouplist: List<EntityClueGroupList>?
        var monitorStatus: String?
        var total: Int?
        var totalValue: String?
        var totalValueUnit: String?
        var customRelation: Int?

        // 线索列表详情
        var info: MutableList<EntityClueDetailNew.PageableDataBean.PageItemsBean>
        var relatedList: List<EntityClueDetailNew.RelatedEntityBean>?
        var relateList: List<EntityMonitorRelateList>?

        fun requestDict()
        var name: String?
        var totalsec: Int?
        fun verifyClueSingle(
            type: Int,
            id: Long,
            name: String,
            callback: (Int, String) -> Unit
        )

        //回收方式记录
        var infoRecoveryLead: List<String>
        //可行性判断
        var infoConditionAssessment: List<String>
        fun getConditionAssessment(customId:Long,type: Int,callback: () -> Unit)
        fun getRecoveryLead(customId: Long, type: Int, callback: () -> Unit)
        /**
         * nowPage and toatalPage are nullable, so paging code must handle an unset value before
         * comparing them.
         */
        var nowPage: Int?
        var toatalPage: Int?

        fun getDetailList(
            isLoadMore: Boolean,
            requestEntity: EntityRequestClueDetail,
            callback: () -> Unit
        )

        fun addCollect(
            postjson: EntityAddCollectPost,
            position: Int,
            callback: (Int, String) -> Unit
        )

        /**
         * The monitoring and group methods from here on repeat the signatures of
         * AssetsStatusContract.P, so one presenter can satisfy both; grouplist, however, is
         * nullable here but not there.
         */
        fun getClueMonitorInfo(entityId: String, entityType: Int, callBack: (Int, Long) -> Unit)

        // 添加线索监控
        fun addMonitor(customId: Long, customType: Int, callback: (Int, String) -> Unit)

        // 取消线索监控
        fun deleteMonitor(customId: Long, customType: Int, callback: (Int, String) -> Unit)

        // 请求分组列表
        fun requestGroup(monitorListId: Long, callback: () -> Unit)

        // 添加分组
        fun addGroup(name: String)

        // 更改分组
        fun updateGroup(monitorListId: Long, groupId: Long, callback: () -> Unit)
    }
}
