/*
 * Pairs a presenter P with its view V for the lawsuit enterprise search. P keeps the paging
 * counters, total and rows; requestList reports completion through its callback, and filter
 * options come back through V.onFilterOneOption.
 */
package com.dalvovex.ald.module.search.lawsuit.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighEnt
import com.dalvovex.ald.widget.OptionLinkagePopup

interface LawsuitEntContract {
    interface P:IPresenter<V> {
        var countpage:Int
        var nowpage:Int
        var total : String?
        var info: MutableList<EntitySearchLimitHighEnt>?
        fun requestList(isLoadMore:Boolean, keySearch:String, filter1Value:String, filter2Value:String, callback : ()->Unit)
        fun requestFilterOneOption()
    }

    interface V:IView{
        fun onFilterOneOption(options : List<OptionLinkagePopup.OptionEntity>)
    }
}
