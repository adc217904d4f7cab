/*
 * Declares the view and presenter interfaces for a searchable list screen that has several
 * filters. The presenter keeps filter values as mutable nullable strings. Its request methods
 * return nothing, so they can reach the view only through V's callbacks. Its suspend getters
 * return their data directly, and a null return means no data.
 */
package com.dalvovex.ald.module.search.listed

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.listed.entity.EntitySearchListed
import com.dalvovex.ald.module.search.listed.entity.EntitySearchListedH
import com.dalvovex.ald.module.search.listed.entity.ListingStateEntity
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.FilterSwitchablePopup
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchListedContract {

    interface V : IView {

        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
        fun onFilterOneSwitchOption(options: List<FilterSwitchablePopup.ItemTypeEntity>)
        fun onFilterFourOption(options: List<FilterListMorePopup.ItemTypeEntity>)
        fun onFilterFourOption2(options: List<FilterListMorePopup.ItemTypeEntity>)
        fun onFilterFourLineOption(options: List<FilterListPopup.OptionEntity>)
        /**
         * type matches the argument given to requestFilterThreeOption.
         */
        fun onFilterThreeOption(options: List<FilterListMorePopup.ItemTypeEntity>, type: Int)
        fun onFilterFiveOption(options: List<FilterListMorePopup.ItemTypeEntity>)

        fun onStateList(info: List<ListingStateEntity>)

    }

    interface P : IPresenter<V> {

        /**
         * The item count kept as a string and not parsed here, so it may be null.
         */
        var total: String?
        var stockType :String?
        var industry :String?
        var districtCode :String?
        fun requestFilterOneSwitchOption()
        fun requestFilterOneOption()
        fun requestFilterFourOption()
        fun requestFilterFourOption2()
        fun requestFilterFourLineOption()
        fun requestFilterThreeOption(type: Int)
        fun requestFilterFiveOption()
        fun getstatelist()
        /**
         * isLoadMore tells the presenter whether to continue the current paging or start over.
         */
        suspend fun getInfo(type: Int, key: String, isLoadMore: Boolean): List<EntitySearchListed>?
        suspend fun getInfoH(type: Int, key: String, isLoadMore: Boolean): List<EntitySearchListedH>?
        suspend fun getRegionOption(): List<Pair<String, List<Pair<String, List<Pair<String, String>>>>?>>?
        suspend fun getIndustryOption(): List<OptionLinkagePopup.OptionEntity>?

    }
}
