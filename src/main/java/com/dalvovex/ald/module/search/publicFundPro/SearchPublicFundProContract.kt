/*
 * Declares the view and presenter pair for the paged fund product search, whose filter options
 * arrive from the server as entity lists. preRequestFilterAllOption fetches all three option lists
 * ahead of time. The requestFilter methods then return whatever is stored, so the options may be
 * null until those fetches return.
 */
package com.dalvovex.ald.module.search.publicFundPro

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter1
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter2
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter3
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityPublicFundPro

interface SearchPublicFundProContract {
    interface V : IView {
        fun refreshList(isLoadMore: Boolean)
        fun onFilterOneOption(options: List<EntityFilter1>?)
        fun onFilterTwoOption(options: List<EntityFilter2>?)
        fun onFilterThreeOption(options: List<EntityFilter3>?)
    }

    interface P : IPresenter<V> {
        fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String)
        fun preRequestFilterAllOption()
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun requestFilterThreeOption()
        var total: String
        var info: MutableList<EntityPublicFundPro>?
    }
}
