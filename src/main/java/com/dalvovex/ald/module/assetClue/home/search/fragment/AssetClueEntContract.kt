/*
 * Defines the contract between a view and a presenter for a clue search list. The view receives
 * two filter option lists and records whether it has been created. The presenter fetches those
 * options and the list pages, holds the shared list and paging state, and runs verify, monitor and
 * group actions that report back through callbacks.
 */
package com.dalvovex.ald.module.assetClue.home.search.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueGroupList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.widget.OptionLinkagePopup

interface AssetClueEntContract {
    interface V:IView{
        fun setCreateView(isCreated:Boolean)
        fun isCreateView():Boolean
        fun onFilterOneOption(options:List<OptionLinkagePopup.OptionEntity>)
        fun onFilterTwoOption(options:List<OptionLinkagePopup.OptionEntity>)
    }

    interface P:IPresenter<V>{
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        /**
         * The callback takes no arguments, so it only signals completion and carries no loaded
         * data.
         */
        fun requestList(
            requestListUrl:String,
            punishType:String,
            isLoadMore:Boolean,
            keySearch:String,
            filter1Value:String,
            filter2Value:String,
            callback: () -> Unit
        )
        var info: MutableList<EntityClueEntPerNew.DataBean>?
        var nowPage: Int
        /**
         * The total is a String rather than a number, so it must be parsed before doing
         * arithmetic.
         */
        var total: String
        /**
         * Nullable, so null is a storable state that callers must handle.
         */
        var clickFlag: Int?
        var tipmsg: String?
        var grouplist: List<EntityClueGroupList>?

        //获取线索监控信息
        fun getClueMonitorInfo(entityId: String, entityType: Int, callBack: (status: Int, groupListId: Long) -> Unit)

        /**
         * 核实线索
         * @param id   核实的id
         */
        fun verifyClueSingle(type: Int, id: Long, name: String, callback: (status: Int, msg: String) -> Unit): Unit
        /**
         * This takes no arguments and no callback, so its outcome is not returned to the caller.
         */
        fun getCustomerEquityFindproperty()
        /**
         * The callback gets the reply code, its message and the row position.
         */
        fun addClueMonitor(
            customId: Long,
            type: Int,
            pos: Int,
            callback: (Int, String, Int) -> Unit
        )
        /**
         * The callback has the same shape as addClueMonitor's: reply code, message and row
         * position.
         */
        fun deleteClueMonitor(
            customId: Long,
            type: Int,
            pos: Int,
            callback: (Int, String, Int) -> Unit
        )
        fun addGroup(name:String)
        /**
         * Both group calls take a callback with no arguments, so finishing passes back no result.
         */
        fun requestGroup(monitorListId: Long, callback:() -> Unit)
        fun updateGroup(monitorListId: Long, groupId: Long, callback: () -> Unit)
    }
}
