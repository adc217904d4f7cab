/*
 * Declares the contract between the asset clue view and its presenter. The presenter holds the
 * name, the four option selections and the loaded clue list, and exposes request methods. The view
 * has four numbered filter callbacks that match requestFilterOneOption through
 * requestFilterFourOption by number. The fourth uses FilterListMorePopup item types, not linkage
 * options.
 */
package com.dalvovex.ald.module.search.assets.clue

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.assets.clue.entity.EntityAssertsClue
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.OptionLinkagePopup

interface AssetsClueContract {
    interface V : IView {
        /**
         * Declared as var, so implementers must support setting it as well as reading it.
         */
        var isShowing: Boolean
        fun onFilterOneOption(options: MutableList<OptionLinkagePopup.OptionEntity>)
        fun onFilterTwoOption(options: MutableList<OptionLinkagePopup.OptionEntity>)
        fun onFilterThreeOption(options: MutableList<OptionLinkagePopup.OptionEntity>)
        fun onFilterFourOption(options: MutableList<FilterListMorePopup.ItemTypeEntity>)

        fun finish()
    }

    interface P : IPresenter<V> {
        var name: String?
        var optionTime: String?
        var optionDifficulty: String?
        var optionDirection: String?
        var optionAssets: String?
        var info: List<EntityAssertsClue>?

        fun requestDict()
        fun requestInfo()
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun requestFilterThreeOption()
        fun requestFilterFourOption()
    }

    /**
     * Event key strings share the "AssertsClue." prefix, which keeps them apart from other keys.
     */
    companion object {
        const val EVENT_REFRESH = "AssertsClue.refresh"
        const val EVENT_DICT = "AssertsClue.dict"
    }
}
