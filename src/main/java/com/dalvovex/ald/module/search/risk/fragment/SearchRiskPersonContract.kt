/*
 * Defines the view and presenter contract for the person risk-search list. The view receives two
 * sets of filter options and exposes a coroutine scope. The presenter loads pages into info, total
 * and nowPage, and toggles follow state.
 */
package com.dalvovex.ald.module.search.risk.fragment

import androidx.lifecycle.LifecycleCoroutineScope
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskEnt
import com.dalvovex.ald.widget.OptionLinkagePopup

class SearchRiskPersonContract {
    interface V : IView {
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
        fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>)
        var lifecycleCoroutineScope: LifecycleCoroutineScope
    }
    interface P : IPresenter<V> {
        /**
         * isLoadMore chooses between appending the next page and starting again from page one;
         * callback signals that the request has finished.
         */
        fun requestList(
            isLoadMore: Boolean, type: Int,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
            filterLevel: Int,
            callback: () -> Unit
        )
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun addcancelOneFollow(customerid: Long, type: Int, callBack: () -> Unit)
        var info: MutableList<EntitySearchRiskEnt>?
        var total: String?
        var nowPage: Int
    }
}
