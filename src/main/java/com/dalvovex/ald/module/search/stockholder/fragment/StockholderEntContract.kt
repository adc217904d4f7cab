/*
 * Declares the view and presenter pair for searching shareholder enterprises. The presenter loads
 * pages into info, toggles follows and sends fetched contact details to the view through
 * refreshContact.
 */
package com.dalvovex.ald.module.search.stockholder.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.search.stockholder.entity.EntitySearchStockholderEnt

interface StockholderEntContract {
    interface V : IView {
        //联系方式请求完成后回调
        fun refreshContact(list: EntityEntContact, entityid: String, entityname: String)
    }

    interface P : IPresenter<V> {
        //加关注或取消关注
        fun addcancelOneFollow(entityId: Long, callBack: () -> Unit)

        // 请求列表
        fun requestList(isLoadMore: Boolean, keySearch: String, filter1Value: String,
            filter2Value: String, callback: () -> Unit):Unit


        // 请求联系方式
        fun requestContactInformation(entityId: String, entityname: String)


        /**
         * countpage is the page count derived from total, and nowpage is the page number most
         * recently requested.
         */
        var countpage : Int
        var nowpage : Int
        var info: MutableList<EntitySearchStockholderEnt>?
        var total: String
    }
}
