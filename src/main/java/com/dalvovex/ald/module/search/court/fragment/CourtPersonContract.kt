/*
 * Defines the contract between the person tab of the court search and its presenter. The view
 * receives option lists for four filters, and the presenter fetches result pages and exposes info,
 * total and nowPage. Unlike CourtEntPresenter's requestList, this one takes non-null strings and
 * no level argument.
 */
package com.dalvovex.ald.module.search.court.fragment

import androidx.lifecycle.LifecycleCoroutineScope
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.court.entity.EntitySearchCourtPerson
import com.dalvovex.ald.widget.OptionLinkagePopup

interface CourtPersonContract {
    interface V : IView {
        /**
         * The view exposes a coroutine scope tied to its lifecycle for the presenter to launch
         * work in.
         */
        var lifecycleCoroutineScope: LifecycleCoroutineScope
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
        fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>)
        fun onFilterThreeOption(options: List<Pair<String, String>>)
        fun onFilterFourOption(options: List<Pair<String, String>>)
    }
    interface P : IPresenter<V> {
        var nowPage : Int
        fun requestList(
            requestListUrl: String,
            punishType: String,
            isLoadMore: Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
            filter5Value: String,
            callback: () -> Unit
        )

        var info: MutableList<EntitySearchCourtPerson>?

        var total: String?

        fun requestFilterOneOption()

        fun requestFilterTwoOption()

        fun requestFilterThreeOption(moduleId: Long?)

        fun requestFilterFourOption(moduleId: Long?)
    }
}
