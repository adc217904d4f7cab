/*
 * Declares the view and presenter roles for the advanced search filter screen. The presenter
 * exposes a config, requests the option sets, updates a named filter with an optional value and
 * resets filters. The view receives linked option lists and the complete filter set, plus JSON
 * strings for its three update methods.
 */
package com.dalvovex.ald.module.search.adv

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.adv.entity.EntityAdvFilter
import com.dalvovex.ald.module.search.adv.entity.EntityFilterData
import com.dalvovex.ald.widget.OptionLinkagePopup

interface AdvSearchContract {
    interface V: IView {

        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)

        fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>)

        fun onFilterAllOption(filter: EntityAdvFilter)

        fun updateDate(json: String)

        fun updateInsured(json: String)

        fun updateFund(json: String)

    }

    interface P: IPresenter<V> {

        val config:EntityFilterData

        fun requestFilterOneOption()

        fun requestFilterTwoOption()

        fun requestFilterListAll()

        fun updateFilter(filter: String, option: String?)

        fun resetFilter()

    }
}
