/*
 * Fetches an organisation's risk statistics, offers fixed date-filter options to the view, and
 * runs a check on a single item. The two statistic requests send identical parameters to the same
 * endpoint, parse the JSON body into an EntityRiskSelfItem and pass it to a callback the caller
 * supplies. Both return at once when the user is not logged in. The spinner they show is on the
 * activity that is current when the call starts. The item check instead uses the presenter's own
 * loading methods and passes the raw code and message back.
 */
package com.dalvovex.ald.module.monitor.risk.riskSelf

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfItem
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import kotlin.collections.listOf

class RiskSelfListPresenter(v: RiskSelfListContract.V) : BasePresenter<RiskSelfListContract.V>(v), RiskSelfListContract.P {
    override fun requestInfo(entityId: String, itemtype: Int, functionType: String, dateType: String, callback: (EntityRiskSelfItem) -> Unit) {
        // This returns before the spinner is shown and before any request is made, so a logged-out
        // caller gets no callback at all.
        if (!LoginManager.isLogin()) return

        // The activity is captured once, so onComplete dismisses the spinner on the same activity
        // that showed it, even if another activity has become current since.
        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()

        val map = paramOf()
        map["orgId"] = entityId
        map["itemType"] = itemtype
        map["functionType"] = functionType
        map["dateType"] = dateType
        map["customernumber"] = User.customerNumber
        // The spinner is hidden in onComplete rather than in onResult, so an unparsed or null body
        // does not leave it showing.
        HttpApi.get("/entity/risk-monitor/statisticOrgRisk", map, object : StringCallback() {
            override fun onComplete() {
                currentActivity?.dismissLoading()
            }

            override fun onResult(code: Int, result: String?, msg: String?) {
                // code and msg are not checked here, so any non-null body is parsed as an item; a
                // null body returns without calling the callback.
                val o: EntityRiskSelfItem = result?.let { JSON.parseObject(it, EntityRiskSelfItem::class.java) } ?: return
                callback(o)
            }

        })
    }

    override fun requestLawInfo(entityId: String, itemtype: Int, functionType: String, dateType: String, callback: (EntityRiskSelfItem) -> Unit) {
        if (!LoginManager.isLogin()) return

        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()

        val map = paramOf()
        map["orgId"] = entityId
        map["itemType"] = itemtype
        map["functionType"] = functionType
        map["dateType"] = dateType
        map["customernumber"] = User.customerNumber
        HttpApi.get("/entity/risk-monitor/statisticOrgRisk", map, object : StringCallback() {
            override fun onComplete() {
                currentActivity?.dismissLoading()
            }

            override fun onResult(code: Int, result: String?, msg: String?) {
                // Same request as requestInfo; a null body skips the callback here too; the
                // spinner is still left to onComplete.
                result?.let {
                    val o = JSON.parseObject(result, EntityRiskSelfItem::class.java)
                    callback(o)
                }
            }

        })
    }

    /**
     * Each pair holds a display label and a short code such as today, week or self-time; the first
     * option's code is empty.
     */
    override fun requestFilterOneOption() {
        view?.onFilterOneOption(
                listOf(
                        "全部" to "",
                        "今天" to "today",
                        "近一周" to "week",
                        "近一月" to "month",
                        "近一年" to "year",
                        "自定义时间" to "self-time"
                )
        )
    }

    /**
     * 校验单条
     * [id] 实体id
     */
    override fun verifySingle(itemId: String, id: Long, name: String, callback: (code: Int, msg: String) -> Unit) {
        // entityType is fixed at 1, and the numeric id and the name identify the entity that the
        // item is checked against.
        val map = paramOf()
        map["itemId"] = itemId
        map["entityType"] = 1
        map["entityId"] = id
        map["entityName"] = name
        map["customernumber"] = User.customerNumber

        // Unlike the two requests above, this uses the presenter's own loading methods rather than
        // the current activity.
        showLoading()
        HttpApi.get("/operation/equity-risk/check", map, object : StringCallback() {
            override fun onComplete() {
                dismissLoading()
            }

            override fun onResult(code: Int, result: String?, msg: String?) {
                // The code is passed through unchecked, and a null msg becomes an empty string so
                // the callback always gets a non-null message; the result body is unused.
                callback(code, msg ?: "")
            }
        })
    }

    /**
     * Nothing happens on start, so data is fetched only when the view calls a request method.
     */
    override fun onStart() {}

}
