/*
 * Declares the view and presenter interfaces for the enterprise risk search screen. The presenter
 * keeps paged enterprise rows and person rows, with both totals held as strings. It loads pages
 * through requestList, fetches the region and industry option lists, and toggles a follow. The
 * view receives the two option lists and exposes a coroutine scope.
 */
package com.dalvovex.ald.module.search.risk.fragment

import androidx.lifecycle.LifecycleCoroutineScope
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskEnt
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskPer
import com.dalvovex.ald.widget.OptionLinkagePopup

class SearchRiskEnterpriseContract {

    interface V : IView {
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
        fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>)
        var lifecycleCoroutineScope: LifecycleCoroutineScope
    }

    interface P : IPresenter<V> {
        /**
         * Both row lists are nullable here, and the presenter shown starts each as an empty list.
         */
        var info: MutableList<EntitySearchRiskEnt>?
        var personinfo: MutableList<EntitySearchRiskPer>?
        var total: String?
        var totalperson: String?
        fun requestList(
            isLoadMore: Boolean,
            type: Int,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
            filterLevel: Int,
            callback: () -> Unit
        )

        var nowPage: Int

        fun requestFilterOneOption()
        fun requestFilterTwoOption()

        fun addcancelOneFollow(
            entityId: Long,
            type: Int, callBack: () -> Unit
        )
    }
}
