/*
 * Pairs the presenter and view of a paged risk list. The presenter loads pages of person risk
 * items or law-case items and keeps page and total counters, while the view refreshes its list and
 * fills the first filter.
 */
package com.dalvovex.ald.module.monitor.riskPerson.riskSelf.activityList

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskPersonSelfL2Item
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfILawItem

interface MonitorRiskPersonListContract {

    interface P : IPresenter<V> {
        /**
         * 请求详细信息
         */
        fun requestInfo(isLoadMore: Boolean, personnumber: String, itemnumber: Int, datetype: String, callback: (EntityRiskPersonSelfL2Item) -> Unit)

        /**
         * Works like requestInfo, but filters by the case fields carried in lawEntity.
         */
        fun requestLawInfo(isLoadMore: Boolean, entityId: String, lawEntity: MonitorRiskPersonListActivity.LawEntity, datetype: String, callback: (EntityRiskSelfILawItem) -> Unit)

        fun requestFilterOneOption()
        fun getNowPage(): Int?
        fun getTotal(): Int?
        fun setNowPage(nowPage: Int?)
        fun setTotal(total: Int?)
    }

    interface V : IView {
        /**
         * 刷新列表
         */
        fun refreshList()

        /**
         * 填充筛选框的第一项数据
         */
        fun onFilterOneOption(data: List<Pair<String, String>>)
    }
}
