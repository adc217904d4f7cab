/*
 * Declares the view and presenter roles for the accounting firm search screen. The presenter
 * supplies two sets of filter options and runs paged searches, holding the result rows in info and
 * the server count in total. The view receives the options and is told to redraw after each
 * search.
 */
package com.dalvovex.ald.module.search.accountingFirm

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.trainingOrg.entity.EntityTrainingOrg
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchAccountingFirmContract {
    interface V: IView {
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)

        fun onFilterTwoOption(options: List<String>)

        fun refreshList(isLoadMore: Boolean = false)
    }

    interface P: IPresenter<V> {
        var info: MutableList<EntityTrainingOrg>?
        var total: String?

        fun requestFilterOneOption()

        fun requestFilterTwoOption()

        fun doSearch(
            isLoadMore: Boolean = false,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
        )
    }
}
