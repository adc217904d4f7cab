/*
 * Declares the view and presenter roles for the advanced search results screen. The presenter
 * keeps the accumulated result rows, the latest parsed response, the page last requested and a
 * total, and it fetches extra contact numbers for one entity. The view redraws the list or shows
 * those contacts.
 */
package com.dalvovex.ald.module.search.adv

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.search.adv.entity.AdvSearchBodyEntity
import com.dalvovex.ald.module.search.adv.entity.EntityAdvSearchResult

interface ASResultContract {
    data class SearchParam(
        val key: String,
    )

    interface V: IView{
        fun refreshList(isLoadMore: Boolean = false)
        fun refreshContact(list:List<EntityEntContact.ListBean>,entityid:String,entityname:String)
    }

    interface P: IPresenter<V> {

        var infolist:MutableList<EntityAdvSearchResult.PageDataBean>?

        var info:EntityAdvSearchResult?

        var nowPage:Int

        var total: String?
        /**
         * 查看更多联系方式
         */
        fun getMoreTel(entityid: String, entityname: String)
        /**
         * 搜索
         */
        fun doSearch(isLoadMore: Boolean, data: AdvSearchBodyEntity)
    }
}
