/*
 * Defines the park details contract. The view receives two filter option lists through
 * onFilterOneOption and onFilterTwoOption, and refreshList after a search. The presenter exposes
 * info and total, and doSearch takes the key plus both filter values.
 */
package com.dalvovex.ald.module.search.park

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.adv.entity.EntityEntItem
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchParkDetailsContract{

    interface V : IView {
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)

        fun onFilterTwoOption(options: List<Pair<String, String?>>)

        fun refreshList(isLoadMore: Boolean)
    }

    interface P: IPresenter<V> {

        var total: String
        var info: MutableList<EntityEntItem>?

        //筛选选项
        fun requestFilterOneOption()

        fun requestFilterTwoOption()

        fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String)
    }

}
