/*
 * Pairs the view and presenter interfaces for the private fund product search. The presenter hands
 * the three filter option lists to the view through the `onFilter*Option` callbacks. `doSearch`
 * fetches a page of results and then calls `refreshList`. The view then reads the stored list and
 * count back through `getInfo` and `getTotal`.
 */
package com.dalvovex.ald.module.search.privateFundPro

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.privateFundPro.entity.EntitytPrivateFundPro

interface SearchPrivateFundProContract {
    interface V : IView {
        /**
         * Each pair is a display label and the value that is sent as that filter's query
         * parameter.
         */
        fun onFilterOneOption(options: List<Pair<String, String>>)
        fun onFilterTwoOption(options: List<Pair<String, String>>)
        fun onFilterThreeOption(options: List<Pair<String, String>>)
        /**
         * `isLoadMore` tells the view whether the stored list was appended to or replaced.
         */
        fun refreshList(isLoadMore: Boolean)
    }

    interface P : IPresenter<V> {
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun requestFilterThreeOption()
        fun getInfo(): MutableList<EntitytPrivateFundPro>?
        fun getTotal(): String?
        fun setInfo(info: MutableList<EntitytPrivateFundPro>?)
        fun setTotal(total: String?)
        /**
         * Passing `false` for `isLoadMore` restarts at page one. Passing `true` fetches the next
         * page after the last one that returned items.
         */
        fun doSearch(
            isLoadMore: Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value:String,
            filter3Value:String
        )
    }
}
