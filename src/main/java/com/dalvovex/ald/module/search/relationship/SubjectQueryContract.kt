/*
 * Defines how the subject query view and its presenter talk to each other. The presenter asks for
 * two sets of filter options and runs searches, and it keeps the results in info and total. The
 * view receives the options and refreshes its list.
 */
package com.dalvovex.ald.module.search.relationship

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.relationship.entity.EntitySubjectQuery
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SubjectQueryContract {
    interface P : IPresenter<V> {
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun doSearch(
            isLoadMore: Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value: String
        )

        var info: List<EntitySubjectQuery>?
        var total: String?
    }

    interface V : IView {
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
        /**
         * The second filter's options come as plain string pairs, not as OptionEntity items like
         * the first filter's.
         */
        fun onFilterTwoOption(options: List<Pair<String, String>>)
        fun refreshList(isLoadMore: Boolean)
    }
}
