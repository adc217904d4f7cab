/*
 * Loads person risk items and law-case items page by page, twenty per page, and gives the view the
 * status filter choices. Both requests share the pageNum counter: a fresh load resets it to 1, and
 * each non-null response advances it, so the next load-more asks for the following page. nowPage
 * records the page last requested, and total is only stored and returned for the caller.
 */
package com.dalvovex.ald.module.monitor.riskPerson.riskSelf.activityList

import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskPersonSelfL2Item
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfILawItem
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class MonitorRiskPersonListPresenter(v: MonitorRiskPersonListContract.V) : BasePresenter<MonitorRiskPersonListContract.V>(v), MonitorRiskPersonListContract.P {
    /**
     * Holds the next page to request. requestInfo and requestLawInfo share it, so a load from one
     * moves the page for the other.
     */
    private var pageNum = 1
    private var nowPage: Int? = 0
    private var total: Int? = 0
    /**
     * 请求详细信息
     */
    override fun requestInfo(isLoadMore: Boolean, personnumber: String, itemnumber: Int, datetype: String, callback: (EntityRiskPersonSelfL2Item) -> Unit) {
        if (!LoginManager.isLogin()) return
        // A fresh load restarts at page 1, while load-more keeps the counter: after pages 1 and 2
        // succeed, it asks for page 3.
        if (!isLoadMore) {
            pageNum = 1
        }
        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()
        val param = paramOf()
        param["personnumber"] = personnumber
        param["itemnumber"] = itemnumber
        param["dateType"] = datetype
        param["customernumber"] = User.customerNumber
        param["pageNum"] = pageNum
        param["pageSize"] = 20
        // Set before the response arrives, so it names the requested page even when that request
        // fails.
        nowPage = pageNum
        HttpApi.get("/riskmonitor/riskmonitoring/riskDynamicsPersonfining", param, object : EntityCallback<EntityRiskPersonSelfL2Item>(EntityRiskPersonSelfL2Item::class.java) {
            override fun onResult(code: Int, result: EntityRiskPersonSelfL2Item?, msg: String?) {
                if (result != null) {
                    // Advanced only on a non-null result, so a failed load-more retries the same
                    // page next time.
                    pageNum++
                    callback(result)
                }
            }

            override fun onComplete() {
                currentActivity?.dismissLoading()
            }
        })
    }

    override fun requestLawInfo(isLoadMore: Boolean, entityId: String, lawEntity: MonitorRiskPersonListActivity.LawEntity, datetype: String, callback: (EntityRiskSelfILawItem) -> Unit) {
        if (!LoginManager.isLogin()) return
        if (!isLoadMore) {
            pageNum = 1
        }
        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()
        val param = paramOf()
        param["entityid"] = entityId
        param["itemtype"] = lawEntity.itemnumber
        param["dateType"] = datetype
        param["casestate"] = lawEntity.casestate
        param["casetype"] = lawEntity.casetype
        param["caseproperty"] = lawEntity.caseproperty
        param["customernumber"] = User.customerNumber
        param["pageNum"] = pageNum
        param["pageSize"] = 20
        nowPage = pageNum
        // Uses the same paging as requestInfo, with the law filters from lawEntity sent as extra
        // query fields.
        HttpApi.get("/riskmonitor/riskmonitoring/riskDynamicsbereLegalRisk", param, object : EntityCallback<EntityRiskSelfILawItem>(EntityRiskSelfILawItem::class.java) {
            override fun onResult(code: Int, result: EntityRiskSelfILawItem?, msg: String?) {
                if (result != null) {
                    pageNum++
                    callback(result)
                }
            }

            override fun onComplete() {
                currentActivity?.dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        // Label and code pairs, passed to the view in this order.
        view?.onFilterOneOption(listOf(
                "不限" to "",
                "进行中" to "1",
                "已完成" to "2"
        ))
    }

    override fun getNowPage(): Int? {
        return nowPage
    }

    override fun getTotal(): Int? {
        return total
    }

    override fun setNowPage(nowPage: Int?) {
        this.nowPage = nowPage
    }

    override fun setTotal(total: Int?) {
        this.total = total
    }
}
