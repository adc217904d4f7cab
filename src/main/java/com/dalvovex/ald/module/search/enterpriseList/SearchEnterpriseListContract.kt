/*
 * Sets out how the enterprise search list screen and its presenter work together. The presenter
 * requests filter options, search history, results and contact data. It then reports back through
 * the view's callbacks for filter options, history, refresh and list updates.
 */
package com.dalvovex.ald.module.search.enterpriseList

import androidx.lifecycle.LifecycleCoroutineScope
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchEnterpriseListContract {
    interface V : IView {
        /**
         * Exposed so the presenter can launch coroutines bound to the view's lifecycle.
         */
        var lifecycleCoroutineScope: LifecycleCoroutineScope

        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)

        fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>)

        fun onRefresh()

        fun onSearchHistory(info: List<EntitySearchHistory>)

        fun refreshList(isLoadMore: Boolean)
    }

    interface P : IPresenter<V> {
        /**
         * Paging, result and message state lives on the presenter, so the view reads the list,
         * page and total from here.
         */
        var clickFlag: Int?
        var info: MutableList<EnterprisePersonEntity.PageDataBean>?
        var nowPage: Int
        var tipmsg: String
        var total: String

        /**
         * Takes a no-argument callback, the same shape as the follow-status actions that set the
         * item's status and redraw its row.
         */
        fun addcancelOneFollow(entityId: Long, callBack: () -> Unit)

        fun deleteSearchHistory(type: Int, moduleId: String)

        /**
         * The keyword, both filter values and the module id arrive together in one call.
         */
        fun doSearch(
            isLoadMore: Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
            moduleId: String
        )

        fun getCustomerEquityMap()

        /**
         * Contact details come back through the callback, which is the shape ContactCallback has.
         */
        fun requestContactInformation(entityId: String, callBack: (EntityEntContact) -> Unit)

        fun requestFilterOneOption()

        fun requestFilterTwoOption()

        fun requestSearchHistory(type: Int, moduleId: String)
    }
}
