/*
 * Declares the presenter and view for a paged list of EntitySearchLimitHighEnt records. The list
 * is filtered by a search key and two filter values. The presenter supplies one filter's options
 * to the view.
 */
package com.dalvovex.ald.module.search.laolai.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighEnt
import com.dalvovex.ald.widget.OptionLinkagePopup

interface DeadbeatEntContract {

    interface P : IPresenter<V>{

        var info: MutableList<EntitySearchLimitHighEnt>?
        var total: String?

        var nowpage: Int
        var countpage: Int


        fun requestList(isLoadMore: Boolean, keySearch : String, filter1Value : String, filter2Value : String, callback: () -> Unit)
        fun requestFilterOneOption()

    }

    interface V : IView {

        fun onFilterOneOption(option: List<OptionLinkagePopup.OptionEntity>)
    }

}
