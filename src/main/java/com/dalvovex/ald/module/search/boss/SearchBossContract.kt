/*
 * Declares the contract between the boss-search screen and its presenter. The view gets a refresh
 * signal and the first filter's options. The presenter runs paged searches, prefetches filter
 * options and hands them over on request.
 */
package com.dalvovex.ald.module.search.boss

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.boss.entity.EntitySearchBoss

interface SearchBossContract {
    interface V : IView {
        /**
         * 刷新列表数据
         * @param isLoadMore 是否为加载更多
         */
        fun refreshList(isLoadMore: Boolean)

        /**
         * 筛选一
         */
        fun onFilterOneOption(options: List<String>?)
    }

    interface P : IPresenter<V> {
        /**
         * These are declared on the contract, so anything holding a P can read the latest results
         * and the string count once refreshList fires.
         */
        var info: MutableList<EntitySearchBoss>?
        var total: String?
        /**
         * 查询领导人信息列表
         * @param isLoadMore 是否是加载更多
         * @param keySearch 搜索关键词
         * @param filter1Value 筛选框一
         */
        fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String)

        /**
         * 预请求筛选项内容
         */
        fun preRequestFilterAllOption()

        /**
         * 申请打开筛选项对话框
         */
        fun requestFilterOneOption()
    }
}
