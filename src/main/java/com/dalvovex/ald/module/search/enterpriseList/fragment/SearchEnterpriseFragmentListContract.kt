/*
 * Defines the contract between a search-list screen's view (V) and its presenter (P). The
 * presenter loads lists, filters, history and contact data, mostly reporting completion through
 * no-argument callbacks. It pushes filter options, refresh requests and search history to the view
 * through V's methods. It holds the paging counter, totals and result lists as mutable fields that
 * both sides can reach. The view exposes a lifecycle-bound coroutine scope that the presenter can
 * launch work in.
 */
package com.dalvovex.ald.module.search.enterpriseList.fragment

import androidx.lifecycle.LifecycleCoroutineScope
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.history.entity.EntityHistory
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchEnterpriseFragmentListContract {
    interface V : IView {
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
        fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>)
        fun onRefresh()
        fun onSearchHistory(info: MutableList<EntitySearchHistory>)
        /**
         * A LifecycleCoroutineScope cancels its coroutines when the owning lifecycle is destroyed,
         * so work launched in it stops with the screen.
         */
        var lifecycleCoroutineScope: LifecycleCoroutineScope
    }

    interface P : IPresenter<V> {
        /**
         * The callback carries no data, so callers must read any outcome from elsewhere, such as
         * the presenter's fields.
         */
        fun requestList(
            isLoadMore: Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
            filterlevel: Int,
            moduleId: String,
            callback: () -> Unit
        )

        fun requestHistoryInfo(type: Int, callback: () -> Unit)
        /**
         * Unlike the other callbacks, this one hands the loaded EntityEntContact straight to the
         * caller.
         */
        fun requestContactInformation(entityId: String, callBack: (entity: EntityEntContact) -> Unit)

        fun deleteHistoryLook(type: Int, callback: () -> Unit)

        /**
         * 获取一级筛选选项
         */
        fun requestFilterOneOption()

        /**
         * 获取二级筛选选项
         */
        fun requestFilterTwoOption()

        /**
         * 添加/取消关注
         */
        fun addcancelOneFollow(entityId: Long,callBack:() -> Unit)

        fun requestMenuTree(type: Int)

        fun requestSearchHistory(type: Int, moduleId: String)

        fun deleteSearchHistory(type: Int, moduleId: String)

        /**
         * The nullable fields may be unset before any data has loaded, while nowPage always holds
         * an Int.
         */
        var clickRiskFlag: Int?
        var nowPage: Int
        /**
         * The totals are held as strings rather than numbers.
         */
        var total: String?
        var totalperson: String?
        var info_person: MutableList<EnterprisePersonEntity.BossListBean.ItemsBean>?
        var info: MutableList<EnterprisePersonEntity.PageDataBean>?
        var historyinfo: MutableList<EntityHistory.Item>?
    }
}
