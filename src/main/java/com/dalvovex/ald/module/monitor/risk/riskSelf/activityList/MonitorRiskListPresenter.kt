/*
 * Fetches paged risk rows, related-company details and a report list over HTTP, passing results to
 * caller callbacks or to the view. requestInfo and requestLawInfo share pageNum and mListSelf: a
 * call that is not a load-more resets pageNum to 1 and clears the list, and each non-null response
 * advances pageNum and then replaces or extends the list. Each request returns early when the user
 * is not logged in. Otherwise it shows a loading indicator on the current activity and dismisses
 * it in onComplete.
 */
package com.dalvovex.ald.module.monitor.risk.riskSelf.activityList

import android.app.Activity
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfItem
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfL2Item
import com.dalvovex.ald.module.report.entity.EntityReportList
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class MonitorRiskListPresenter(v: MonitorRiskListContract.V) : BasePresenter<MonitorRiskListContract.V>(v), MonitorRiskListContract.P {

    /**
     * Next page number to request, shared by both paged list requests.
     */
    private var pageNum: Int = 1
    /**
     * Holds the page number sent by the most recent paged request.
     */
    override var nowPage: Int? = 0
    override var total: Int? = 0
    override var mListSelf: MutableList<EntityRiskSelfL2Item.Item>? = mutableListOf()

    override fun requestInfo(
        isLoadMore: Boolean,
        entityId: String,
        itemnumber: String,
        itemType:Int,
        timevalue: String,
        functiontype:String,
        callback: (EntityRiskSelfL2Item) -> Unit
    ) {
        if (!LoginManager.isLogin()) {
            return
        }
        // A fresh load restarts at page 1 and empties the accumulated rows before the request is
        // sent.
        if (!isLoadMore) {
            pageNum = 1
            mListSelf?.clear()
        }
        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()
        val param = paramOf()
        param["orgId"] = entityId
        param["itemId"] = itemnumber
        param["itemtype"] = itemType
        param["dateType"] = timevalue
        param["customernumber"] = User.customerNumber
        param["pageNum"] = pageNum
        param["pageSize"] = 20
        // A functiontype of "3" sends historyFlag "1"; any other value, including an empty string,
        // sends "0".
        if(functiontype == "3"){
            param["historyFlag"] = "1"
        }else{
            param["historyFlag"] = "0"
        }
        // Set before the response arrives, so nowPage is the requested page while pageNum moves
        // one past it. For example, a first load sends page 1, nowPage becomes 1, and pageNum
        // becomes 2 after a non-null response.
        nowPage = pageNum
        HttpApi.get("/entity/risk/queryOrgRiskList", param, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // The string result is parsed here; a null parse leaves pageNum unchanged and
                // skips the callback.
                val data = JSON.parseObject(result, EntityRiskSelfL2Item::class.java)
                if (data != null) {
                    // pageNum advances even when the returned rows are empty.
                    pageNum++
                    if (data.rows.isNotEmpty()) {
                        // A fresh load swaps in the response's row list, and a load-more appends
                        // to the existing list. Empty rows leave the list as it was, which is
                        // already cleared on a fresh load.
                        if (!isLoadMore) {
                            mListSelf = data.rows
                        } else {
                            mListSelf?.addAll(data.rows)
                        }
                    }
                    callback.invoke(data)
                }
            }

            // Dismisses loading on the activity captured when the request started, not on
            // whichever activity is current at completion.
            override fun onComplete() {
                currentActivity?.dismissLoading()
            }
        })
    }

    override fun requestPeripheralInfo(entityId: String,itemtype:Int, callback: (EntityRiskSelfItem) -> Unit) {
        if (!LoginManager.isLogin()) {
            return
        }
        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()
        val param = paramOf()
        param["entityid"] = entityId
        param["itemtype"] = itemtype
        // dateType is fixed at "0" here; this request has no paging and leaves pageNum and
        // mListSelf untouched.
        param["dateType"] = "0"
        HttpApi.get("/riskmonitor/riskmonitoring/relatedCompanyDetails", param, object : EntityCallback<EntityRiskSelfItem>(EntityRiskSelfItem::class.java) {
            override fun onResult(code: Int, result: EntityRiskSelfItem?, msg: String?) {
                if (result != null) {
                    callback.invoke(result)
                }
            }

            override fun onComplete() {
                currentActivity?.dismissLoading()
            }
        })
    }

    override fun requestLawInfo(
        isLoadMore: Boolean,
        entityId: String,
        lawEntity: MonitorRiskListActivity.LawEntity,
        timevalue:String,
        callback: (EntityRiskSelfL2Item) -> Unit
    ) {
        if (!LoginManager.isLogin()) {
            return
        }
        if (!isLoadMore) {
            pageNum = 1
            mListSelf?.clear()
        }
        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()
        val param = paramOf()
        param["entityid"] = entityId
        param["itemnumber"] = lawEntity.itemnumber
        param["dateType"] = timevalue
        param["casestate"] = lawEntity.casestate
        param["casetype"] = lawEntity.casetype
        param["caseproperty"] = lawEntity.caseproperty
        // Same endpoint as requestInfo, but with lowercase entityid and itemnumber keys, the case
        // filters from lawEntity, itemtype fixed at 2, and no historyFlag.
        param["itemtype"] = 2
        param["pageNum"] = pageNum
        param["pageSize"] = 20
        nowPage = pageNum
        HttpApi.get("/entity/risk/queryOrgRiskList", param, object : EntityCallback<EntityRiskSelfL2Item>(EntityRiskSelfL2Item::class.java) {
            override fun onResult(code: Int, result: EntityRiskSelfL2Item?, msg: String?) {
                if (result != null) {
                    pageNum++
                    if (result.rows.isNotEmpty()) {
                        if (!isLoadMore) {
                            this@MonitorRiskListPresenter.mListSelf = result.rows
                        } else {
                            this@MonitorRiskListPresenter.mListSelf?.addAll(result.rows)
                        }
                    }
                    callback.invoke(result)
                }
            }

            override fun onComplete() {
                currentActivity?.dismissLoading()
            }
        })
    }

    override fun requestFilterOneOption() {
        // Pushes the options to the view synchronously with no request; the first pair carries an
        // empty value and the others "1" and "2".
        view?.onFilterOneOption(listOf(Pair("不限", ""),Pair("进行中","1"),Pair("已完成","2")))
    }

    //请求报告列表
    override fun requestReport(context: Activity,entityId:String,entityName:String) {
        // Unlike the other requests, a logged-out user is sent to login using the passed context.
        if (!LoginManager.isLogin()) {
            AppManager.toLogin(context)
            return
        }
        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()
        val params = paramOf()
        params["customernumber"] = User.customerNumber
        params["entityId"] = entityId
        params["entityType"] = 1
        params["reportType"] = 5
        params["entityName"] = entityName
        HttpApi.get("/operation/customerreport/reportlist", params, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // Only code 200 is parsed; for any other code, msg is shown as a toast when it is
                // not null.
                if (code == 200) {
                    val mList = JSON.parseArray(result, EntityReportList::class.java)
                    if (!mList.isNullOrEmpty()) {
                        // Only the first report group's name and items reach the view; an empty or
                        // null list shows nothing.
                        view?.onShowReportList(mList[0].name.toString(),mList[0].items)
                    }
                } else if (msg != null) {
                    showToast(msg)
                }

            }

            override fun onComplete() {
                currentActivity?.dismissLoading()
            }

        })
    }
}
