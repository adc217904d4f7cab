/*
 * Declares a list screen contract: the presenter keeps paged results, a total and page counters,
 * and requests pages by keyword and two filter values.
 */
package com.dalvovex.ald.module.search.limitHigh.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighEnt
import com.dalvovex.ald.widget.OptionLinkagePopup

interface LimitHighEntContract {

    interface P: IPresenter<V> {

        var info: MutableList<EntitySearchLimitHighEnt>?
        var total: String?

        var nowpage: Int
        var countpage: Int

        fun requestList(isLoadMore: Boolean, keySearch: String, filter1Value : String, filter2Value : String, callback: () -> Unit)

        /**
         * The loaded options reach the view through onFilterOneOption.
         */
        fun requestFilterOneOption()
    }

    interface V: IView {
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
    }

}
