/*
 * Defines the view and presenter pair for patent search. The presenter runs searches and supplies
 * three filter option lists, and the view receives them through one callback per filter plus a
 * refreshList call after each search response.
 */
package com.dalvovex.ald.module.search.patent

import android.content.DialogInterface

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.patent.entity.EntitySearchPatent

interface SearchPatentContract {

    interface V : IView {

        /**有效性*/
        fun onFilterOneOption(options: List<Pair<String, String>>)

        /**法律状态*/
        fun onFilterTwoOption(options: List<Pair<String, String>>)

        /**申请时间*/
        fun onFilterThreeOption(options: List<String>?)

        /**
         * isLoadMore tells the view whether the response was for a next page or for a new search.
         */
        fun refreshList(isLoadMore: Boolean)

        override fun showLoading(listener: DialogInterface.OnCancelListener) {
            super.showLoading(listener)
        }
    }

    interface P : IPresenter<V> {

        /**
         * Result rows and the total count as text, held on the presenter so the view reads them
         * after refreshList.
         */
        var info: MutableList<EntitySearchPatent>?
        var total: String?
        fun doSearch(isLoadMore: Boolean, keySearch: String, filter1Value: String, filter2Value: String, filter3Value: String)

        /**
         * 请求所有选择项
         */
        fun preRequestFilterAllOption()

        /**
         * 有效性
         */
        fun requestFilterOneOption()

        /**
         * 申请时间
         */
        fun requestFilterThreeOption()

        /**
         * 法律状态
         */
        fun requestFilterTwoOption()

        override fun getView(): V? {
            return super.getView()
        }
    }
}
