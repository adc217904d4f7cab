/*
 * Pairs a view and a presenter for the court entity search screen. Each numbered filter request on
 * the presenter matches by name a view callback of the same number, and the presenter holds the
 * loaded list, total and current page.
 */
package com.dalvovex.ald.module.search.court.fragment

import androidx.lifecycle.LifecycleCoroutineScope
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.court.entity.EntitySearchCourtEnt
import com.dalvovex.ald.widget.OptionLinkagePopup

interface CourtEntContract {
    interface V : IView {
        /**
         * Work launched in a LifecycleCoroutineScope is cancelled when its lifecycle is destroyed.
         */
        var lifecycleCoroutineScope: LifecycleCoroutineScope
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
        fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>)
        /**
         * Filters three and four arrive as string pairs, not OptionLinkagePopup entities.
         */
        fun onFilterThreeOption(options: List<Pair<String, String>>)
        fun onFilterFourOption(options: List<Pair<String, String>>)
    }
    interface P : IPresenter<V> {
        var info:MutableList<EntitySearchCourtEnt>?
        var total:String?
        var nowPage: Int
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        /**
         * Only filters three and four take a nullable module id.
         */
        fun requestFilterThreeOption(moduleId: Long?)
        fun requestFilterFourOption(moduleId: Long?)
        /**
         * The callback takes no arguments and returns nothing.
         */
        fun requestList(requestListUrl: String?,
                        punishType: String?,
                        isLoadMore: Boolean,
                        keySearch:String?,
                        filter1Value: String?,
                        filter2Value: String?,
                        filter5Value: String?,
                        filterlevel: Int,
                        callback: () -> Unit)

    }
}
