/*
 * Declares the view and presenter contract for adding custom clues: the presenter holds search
 * results, related lists and four relationship lists as mutable state with paging counters, and
 * exposes the calls that fill or change them. Search and related-list calls report through
 * no-argument callbacks, so results are read back from the presenter's lists; delete and add
 * callbacks pass a status code and message instead.
 */
package com.dalvovex.ald.module.assetClue.home.search

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityRelatedList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityRelationShip
import com.dalvovex.ald.module.assetClue.home.search.entity.EntitySearchList

/**
 * 添加自定义企业线索
 *
 */
interface AddClueCustomContract {
    interface V : IView

    interface P : IPresenter<V> {
        var searchInfo: MutableList<EntitySearchList>
        var total: Int
        var nowPage: Int


        var info: MutableList<EntityRelatedList>
        var perToPerList: MutableList<EntityRelationShip>
        var perToComList: MutableList<EntityRelationShip>
        var comToComList: MutableList<EntityRelationShip>
        var comToPerList: MutableList<EntityRelationShip>


        /**
         * Paging counters kept separate from nowPage and total.
         */
        var searchNowPage: Int
        var searchTotal: Int

        /**
         * @param isLoadMore true 加载更多
         */
        fun getSearchList(keywords:String,customId:String,type:String,isLoadMore: Boolean, searchcallback: () -> Unit)

        fun getRelationList(relationId: String, type: String, isLoadMore: Boolean,callback: () -> Unit)

        fun getRelationShip(relationtype: String)

        fun deleteRelationShip(ids:String,deletecallback:(statusCode:Int, msg:String)->Unit)

        fun addRelationShip(relationId: String, relationName: String, relationType: Int, beRelationId: String, beRelationName: String, beRelationType: Int,
                             connectId: Int, addcallback: (Int, String) -> Unit)



    }
}
