/*
 * Pairs a presenter with its view for this search. Each request method on P answers through a
 * matching V callback. Query results are kept in P.info instead of being passed to refreshInfo, so
 * the view reads them from the presenter.
 */
package com.dalvovex.ald.module.search.laolai

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.laolai.entity.EntitySearchLaolai

interface SearchLaolaiContract {
    /**
     * Only info holds state; the three request methods return nothing and report back only through
     * V.
     */
    interface P: IPresenter<V> {
        /**
         * 当前查询到的信息
         */
        var info: EntitySearchLaolai?

        /**
         * 拉取市级选项
         * onCityOption 回调
         */
        fun requestCityOption()

        /**
         * 拉取行业选项
         * onIndustryOption 回调
         */
        fun requestIndustryOption()

        /**
         * 拉取查询结果
         * refreshInfo 回调
         */
        fun requestInfo(key: String)
    }

    /**
     * The option callbacks receive labels paired with nested lists, where a null second value
     * marks the entry that clears the filter.
     */
    interface V: IView {
        /**
         * 拉取到了市级选项
         */
        fun onCityOption(options: List<Pair<String, List<Pair<String, List<Pair<String, String>>>>?>>)

        /**
         * 拉取到了行业选项
         */
        fun onIndustryOption(options: List<Pair<String, String?>>)

        /**
         * 拉取到了查询结果
         */
        fun refreshInfo()
    }
}
