/*
 * Declares the view and presenter contracts for a screen that searches enterprises page by page
 * and adds or cancels monitoring on them. The presenter keeps the paging state and the loaded
 * list.
 */
package com.dalvovex.ald.module.assetClue.addcluemonitor

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.assetClue.clueList.entity.EntityClueEntSearch

interface AddClueMonitorContract {
    interface V : IView {
        fun onFailed(msg: String)
        fun onRefreshList()
    }

    interface P : IPresenter<V> {
        fun getEnterpriseList(isLoadMore: Boolean, searchkey: String)
        var nowPage: Int?
        var total: Int?
        var info: MutableList<EntityClueEntSearch>
        /**
         * The callback takes a code, a message and the pos that was passed in, so the caller can
         * match the result to a list row.
         */
        fun addMonitor(customId: Long, customType: Int, pos: Int, callback: (Int, String, Int) -> Unit)
        fun deleteMonitor(customId: Long, customType: Int, pos: Int, callback: (Int, String, Int) -> Unit)
    }
}
