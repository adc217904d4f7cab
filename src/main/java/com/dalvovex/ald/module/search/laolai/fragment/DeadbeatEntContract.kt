package com.dalvovex.ald.module.search.laolai.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighEnt
import com.dalvovex.ald.widget.OptionLinkagePopup

interface DeadbeatEntContract {

    interface P : IPresenter<V>{

        /**
         * setInfo takes a non-null list, but getInfo may return null.
         */
        fun setInfo(info:MutableList<EntitySearchLimitHighEnt>)
        fun getInfo(): MutableList<EntitySearchLimitHighEnt>?
        fun getTotal(): String
        fun setTotal(total: String)

        /**
         * Nowpage and Countpage hold the current page and page count for list paging.
         */
        fun setNowpage(page: Int)
        fun getNowpage(): Int
        fun setCountpage(page: Int)
        fun getCountpage(): Int


        fun requestList(isLoadMore: Boolean, keySearch : String, filter1Value : String, filter2Value : String, callback: () -> Unit)
        fun requestFilterOneOption()

    }

    interface V : IView {

        /**
         * Delivers the options requested by requestFilterOneOption.
         */
        fun onFilterOneOption(option: List<OptionLinkagePopup.OptionEntity>)
    }

}
