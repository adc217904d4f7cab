/*
 * Declares the view and presenter pair for the appraisal firm search screen. The presenter owns
 * the result list, the total and the paging, while the view redraws after each search and receives
 * filter options when the presenter supplies them.
 */
package com.dalvovex.ald.module.search.appraisalfirm

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.appraisalfirm.entity.EntityAppraisalFirm
import com.dalvovex.ald.widget.OptionLinkagePopup

interface AppraisalFirmContract {
    interface V : IView {
        fun refreshList(isLoadMore: Boolean)
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
        fun onFilterTwoOption(options: List<String>)
    }
    interface P : IPresenter<V> {
        var info: MutableList<EntityAppraisalFirm>?
        fun doSearch(
            isLoadMore: Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
        )
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        var total: String?
    }
}
