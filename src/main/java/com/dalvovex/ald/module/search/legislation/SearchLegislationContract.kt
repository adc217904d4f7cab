/*
 * Declares the contract between the legislation search screen and its presenter. The presenter
 * holds the result list and total and runs searches with three filter values. The view is told to
 * refresh the list, or is handed the option list for each of the three filters.
 */
package com.dalvovex.ald.module.search.legislation

import android.content.DialogInterface
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.legislation.entity.EntityLaws
import com.dalvovex.ald.widget.OptionLinkagePopup.OptionEntity

interface SearchLegislationContract {

    interface V : IView {
        override fun showLoading(listener: DialogInterface.OnCancelListener) {
            super.showLoading(listener)
        }
        fun refreshList(isLoadMore: Boolean)

        fun onFilterOneOption(options: List<OptionEntity>)

        fun onFilterTwoOption(options: List<OptionEntity>)

        fun onFilterThreeOption(options: List<String>?)
    }

    interface P : IPresenter<V> {
        var total: String?
        var info: MutableList<EntityLaws>?

        fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String)

        fun requestFilterOneOption()

        fun requestFilterTwoOption()

        fun requestFilterThreeOption()
    }
}
