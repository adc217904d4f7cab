/*
 * Defines the presenter and view pair for training-organization search: the view calls doSearch
 * and the two filter-option requests, and the presenter fills total and info and answers through
 * refreshList and the two option callbacks.
 */
package com.dalvovex.ald.module.search.trainingOrg

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.trainingOrg.entity.EntityTrainingOrg
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchTrainingOrgContract {
    interface P : IPresenter<V> {
        var total: String?
        var info: MutableList<EntityTrainingOrg>?

        fun doSearch(
            isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String
        )

        fun requestFilterOneOption()
        fun requestFilterTwoOption()
    }

    interface V : IView {
        fun refreshList(isLoadMore: Boolean)
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
        fun onFilterTwoOption(options: List<String>)


    }

}
