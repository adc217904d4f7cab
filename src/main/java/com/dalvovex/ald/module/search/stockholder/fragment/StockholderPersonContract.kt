/*
 * Declares the view and presenter pair for searching shareholder persons. The view adds nothing to
 * IView, and the presenter pages results into info and toggles follows by person id. Unlike in the
 * enterprise contract, total here can be null.
 */
package com.dalvovex.ald.module.search.stockholder.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.stockholder.entity.EntitySearchStockholderPerson

interface StockholderPersonContract {
    interface V : IView {


            }

    interface P : IPresenter<V> {
        //加关注或取消关注
        fun addcancelOneFollow(personId: Long, callBack: () -> Unit)


        // 请求列表
        fun requestList(isLoadMore: Boolean, keySearch: String, filter1Value: String,
                        filter2Value: String, callback: () -> Unit)


        var countpage : Int
        var nowpage : Int
        var info: MutableList<EntitySearchStockholderPerson>?
        var total: String?
    }
}
