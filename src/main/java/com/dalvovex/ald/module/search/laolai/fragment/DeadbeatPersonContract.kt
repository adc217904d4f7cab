/*
 * Pairs the view and presenter for the deadbeat-person search. The view takes the first filter's
 * options. The presenter holds the rows, page count, total and current page, and it loads both the
 * options and paged rows for a keyword and filters.
 */
package com.dalvovex.ald.module.search.laolai.fragment

import android.content.DialogInterface

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighPerson
import com.dalvovex.ald.widget.OptionLinkagePopup

interface DeadbeatPersonContract {

    interface V : IView {
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
    }

    interface P : IPresenter<V> {
        var info: MutableList<EntitySearchLimitHighPerson>?
        var countpage: Int
        var total: String
        var nowpage: Int
        fun requestFilterOneOption()
        fun requestList(
            isLoadMore: Boolean,
            keySearch:String,
            filter1Value: String,
            filter2Value: String,
            callback: () -> Unit
        )
    }

}
