/*
 * Declares the contract for the fragment version of boss search. The presenter holds paged
 * results, history items and page counters, and exposes search, filter, follow and history calls.
 * Most presenter calls take a callback lambda to signal completion. The view receives refresh
 * notices, both filters' options as OptionLinkagePopup entities, and search-history lists.
 */
package com.dalvovex.ald.module.search.boss.fragment

import androidx.lifecycle.LifecycleCoroutineScope
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.history.entity.EntityHistory
import com.dalvovex.ald.module.search.boss.entity.EntitySearchBoss
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchBossFragmentContract {
    interface V : IView {
        /**
         * A LifecycleCoroutineScope cancels its coroutines when the owning lifecycle is destroyed,
         * so work launched in it stops with the view.
         */
        var lifecycleCoroutineScope: LifecycleCoroutineScope
        /**
         * 执行查询
         */
        fun onRefresh()

        /**
         * 筛选一
         * @param options [OptionLinkagePopup] 可使用
         */
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)

        /**
         * 筛选二
         * @param options [OptionLinkagePopup] 可使用
         */
        fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>)


        /**
         * This is the view-side receiver for EntitySearchHistory lists.
         */
        fun onSearchHistory(info: List<EntitySearchHistory>)

    }

    interface P : IPresenter<V> {
        /**
         * These are mutable properties on the contract, so the view can read and change them
         * directly.
         */
        var historyinfo:MutableList<EntityHistory.Item>?
        var countpage:Int
        var nowpage:Int
        var info: MutableList<EntitySearchBoss>?
        var total: String?
        /**
         * 查询领导人信息列表
         * @param isLoadMore 是否是加载更多
         * @param keySearch 搜索关键词
         * @param filter1Value 筛选框一
         * @param filter2Value 筛选框二
         * @param filterLevel 筛选条件级别
         * @param callback 加载完成
         */
        fun doSearch(
            isLoadMore: Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
            filterLevel: Int,
            callback: () -> Unit
        )

        /**
         * 请求筛选一
         */
        fun requestFilterOneOption()

        /**
         * 请求筛选二
         */
        fun requestFilterTwoOption()

        /**
         * Takes a type code and signals completion through the callback instead of a view method.
         */
        fun requestHistoryInfo(type:Int,callback: () -> Unit)

        /**
         * Takes a personId, which matches EntitySearchBoss.personId, and calls back when done.
         */
        fun addcancelOneFollow(personId:Long,callBack: () -> Unit)

        /**
         * 清除历史记录
         */
        fun deleteHistoryLook(type:Int,callback: () -> Unit)

        /**
         * Unlike requestHistoryInfo, these two calls have no callback parameter. Both are keyed by
         * type and moduleId.
         */
        fun requestSearchHistory(type:Int,moduleId:String)

        fun deleteSearchHistory(type:Int,moduleId:String)
    }
}
