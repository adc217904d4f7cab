/*
 * Defines the view and presenter contract for the search screen: the presenter holds region data,
 * results, total and region code for the view and its adapter to read, and calls refreshInfo once
 * a request completes.
 */
package com.dalvovex.ald.module.search.global

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.entity.EntityRegions
import com.dalvovex.ald.module.search.global.entity.EntitySearchGlobal
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchGlobalContract {
    interface V : IView {
        fun refreshInfo(isLoadMore: Boolean)
    }

    interface P : IPresenter<V> {
        var regionsInfo: EntityRegions?    //地区信息
        var info: MutableList<EntitySearchGlobal>?   //搜索结果信息
        var total:String?                   //搜索结果总数
        var regionCode:String?              //地区编码
        fun requestInfo(isLoadMore: Boolean,key:String)
        fun requestRegions(callback:(List<OptionLinkagePopup.OptionEntity>)->Unit)
    }
}
