/*
 * Defines the contract between the person lawsuit search view and its presenter. The presenter
 * loads result pages and region options and exposes paging state and items, which the view reads
 * after the requestList callback.
 */
package com.dalvovex.ald.module.search.lawsuit.fragment

import android.content.DialogInterface
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighPerson
import com.dalvovex.ald.widget.OptionLinkagePopup

interface LawsuitPersonContract {
    interface V: IView{
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
    }
    interface P: IPresenter<V> {
        fun requestFilterOneOption()
        fun requestList(
            isLoadMore: Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value: String,
            callback:  () -> Unit
        )
        /**
         * The view compares nowpage with countpage to decide whether load-more may request another
         * page.
         */
        var nowpage:Int
        var countpage:Int
        var total:String?
        var info: MutableList<EntitySearchLimitHighPerson>?

    }
}
