/*
 * Defines how the medical institution search view and its presenter talk to each other. The view
 * asks P to search or to load filter options. P fills info and total, then calls back refreshList
 * or the matching onFilter…Option method. The first filter delivers OptionLinkagePopup entities,
 * while the other three deliver plain strings.
 */
package com.dalvovex.ald.module.search.medicalOrg

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.medicalOrg.entity.EntityMedicalOrg
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchMedicalOrgContract {
    interface P : IPresenter<V> {
        var info: MutableList<EntityMedicalOrg>?
        var total: String?

        fun doSearch(
            isLoadMore: Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
            filter3Value: String,
            filter4Value: String
        )

        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun requestFilterThreeOption()
        fun requestFilterFourOption()
    }

    interface V : IView {
        /**
         * isLoadMore tells the view whether info was appended to or replaced.
         */
        fun refreshList(isLoadMore: Boolean)

        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
        fun onFilterTwoOption(options: List<String>)
        fun onFilterThreeOption(options: List<String>)
        fun onFilterFourOption(options: List<String>)
    }
}
