/*
 * Describes a paged, filterable clue list. The presenter holds the page position and total page
 * count, a total string, the accumulated items, four selected option strings and two lists of
 * filter options. It also declares requests for the list, the filter options, the dictionary, and
 * adding a clue to the collection, which reports a code and message. The view declares nothing
 * beyond IView.
 */
package com.dalvovex.ald.module.assetClue.mine.collect

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityAddCollectPost
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueDetailNew.PageableDataBean.PageItemsBean
import com.dalvovex.ald.widget.OptionLinkageCountPopup.OptionEntity

interface ClueCollectContract {

    interface V : IView {

    }

    interface P : IPresenter<V> {

        //分页
        var nowPage: Int?
        var toatalPage: Int?
        var total: String
        /**
         * Holds the list's PageItemsBean rows as a mutable list that the presenter can add to.
         */
        var info: MutableList<PageItemsBean>

        /**
         * These four nullable strings hold the currently selected options, and null is a permitted
         * value.
         */
        var optionAssets: String?
        var optionDirection: String?
        var optionDifficulty: String?
        var optionTime: String?
        var filterOneOption: MutableList<OptionEntity>
        var filterTwoOption: MutableList<OptionEntity>

        /**
         * isLoadMore defaults to false, but required parameters follow it. To leave it out, a
         * caller must pass the remaining arguments by name, or pass null explicitly because the
         * type is nullable.
         */
        fun requestInfo(
            isLoadMore: Boolean? = false,
            filtervalue1: String?,
            filtervalue2: String?,
            filtervalue3: String?,
            filterlevel: Int,
            callback: () -> Unit
        )

        fun requestFilter(
            filtervalue1: String?,
            filtervalue2: String?,
            filter2level: Int,
            filtervalue3: String?
        )

        fun requestDict()
        /**
         * The callback gets the reply code and the server message.
         */
        fun addCollect(postjson: EntityAddCollectPost,position:Int, callback: (code: Int, msg: String) -> Unit)

    }
}
