/*
 * Describes a view and presenter pair for a filtered, paged brand search. The presenter loads two
 * filter option lists, searches with a key and three filter values, and exposes total and info.
 * The view receives the option lists, redraws through refreshList and supplies a lifecycle
 * coroutine scope.
 */
package com.dalvovex.ald.module.search.risk

import androidx.lifecycle.LifecycleCoroutineScope
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.brand.entity.EntitySearchBrand
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchRiskContractBak {

    interface V : IView {

        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)

        fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>)

        var lifecycleCoroutineScope: LifecycleCoroutineScope

        fun refreshList(isLoadMore: Boolean)
    }

    interface P : IPresenter<V> {

        var total: String?
        var info: MutableList<EntitySearchBrand>?

        fun requestFilterOneOption()

        fun requestFilterTwoOption()

        fun doSearch(
            isLoadMore: Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
            filter3Value: String
        )

    }
}
