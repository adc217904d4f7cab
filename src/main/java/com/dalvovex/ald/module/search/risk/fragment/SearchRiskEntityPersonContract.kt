/*
 * Declares the view and presenter interfaces for a risk search screen that pairs enterprise and
 * person results with browsing history and search history. The presenter holds non-null enterprise
 * and person lists, their totals as strings, the current page and history items. Each history
 * load, delete and search-history method takes a type. The view receives search history and a
 * refresh request.
 */
package com.dalvovex.ald.module.search.risk.fragment

import androidx.lifecycle.LifecycleCoroutineScope
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.history.entity.EntityHistory
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskEnt
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskPer

interface SearchRiskEntityPersonContract {

    interface V : IView {
        fun onSearchHistory(info: List<EntitySearchHistory>)
        var lifecycleCoroutineScope: LifecycleCoroutineScope
        fun onRefresh()
    }

    interface P : IPresenter<V> {
        var info: MutableList<EntitySearchRiskEnt>
        var personinfo: MutableList<EntitySearchRiskPer>
        var total: String?
        var totalperson: String?
        fun requestHistoryInfo(type: Int, callback: () -> Unit)
        fun deleteHistoryLook(type: Int, callback: () -> Unit)
        var nowPage: Int

        //搜索历史
        fun requestSearchHistory(type: Int, moduleId: String)
        fun deleteSearchHistory(type: Int, moduleId: String)

        var historyinfo: MutableList<EntityHistory.Item>?

    }
}
