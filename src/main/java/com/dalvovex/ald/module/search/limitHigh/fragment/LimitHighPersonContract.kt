/*
 * Declares the view and presenter pair for searching person restriction records. The presenter
 * holds the list, total and paging fields and starts list and filter-option requests. The view
 * receives the first filter's options.
 */
package com.dalvovex.ald.module.search.limitHigh.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighPerson
import com.dalvovex.ald.widget.OptionLinkagePopup

interface LimitHighPersonContract {

    interface V : IView {
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
    }

    interface P : IPresenter<V> {
        /**
         * Nullable, so callers must handle a null list as well as an empty one.
         */
        var info: MutableList<EntitySearchLimitHighPerson>?
        var total: String
        var countpage: Int
        var nowpage: Int

        fun requestList(
            isLoadMore: Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
            callback: () -> Unit
        )

        fun requestFilterOneOption()
    }
}
