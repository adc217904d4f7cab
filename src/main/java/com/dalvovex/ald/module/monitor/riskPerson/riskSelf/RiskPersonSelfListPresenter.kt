/*
 * Fetches a person's risk statistics and runs a single risk check over HTTP, and gives the view
 * the period filter choices. Both statistics requests check login and show loading on the current
 * activity. They then send the same five query fields to one endpoint, parse the JSON body into
 * EntityRiskPersonSelfItem and pass it to the callback, dismissing loading in onComplete. The
 * single check instead uses the presenter's own loading methods and returns the raw code and
 * message.
 */
package com.dalvovex.ald.module.monitor.riskPerson.riskSelf

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskPersonSelfItem
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class RiskPersonSelfListPresenter(v: RiskPersonSelfListContract.V) : BasePresenter<RiskPersonSelfListContract.V>(v), RiskPersonSelfListContract.P {

    /**
     * personnumber	：人员编码
     * itemtype		：风险类型
     * dateType		：统计周期
     */
    override fun requestInfo(personnumber: String?, itemtype: Int, functionType: String?, dateType: String?, callback: (EntityRiskPersonSelfItem) -> Unit) {

        // When not logged in it returns at once, with no loading shown and the callback never
        // called.
        if (!LoginManager.isLogin()) {
            return
        }
        // Kept in a local so onComplete dismisses loading on the same activity that showed it,
        // even if another has become current; a null activity skips both.
        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()
        val param = paramOf()
        param["personId"] = personnumber
        // Sent here as its decimal string, so 3 becomes "3", while requestLawInfo puts the Int
        // itself.
        param["itemType"] = itemtype.toString()
        param["functionType"] = functionType
        param["dateType"] = dateType
        param["customernumber"] = User.customerNumber

        HttpApi.get("/entity/risk-monitor/statisticPersonRisk", param, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // Only a 200 response with a body reaches the callback; otherwise the caller hears
                // nothing, though loading is still dismissed.
                if (code != 200 || result == null) return
                val res = JSON.parseObject(result, EntityRiskPersonSelfItem::class.java)
                callback(res)
            }

            override fun onComplete() {
                currentActivity?.dismissLoading()
            }
        })

    }

    override fun requestLawInfo(personnumber: String?, itemtype: Int, functionType: String?, dateType: String?, callback: (EntityRiskPersonSelfItem) -> Unit) {
        if (!LoginManager.isLogin()) {
            return
        }

        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()
        val param = paramOf()
        param["itemType"] = itemtype
        param["customernumber"] = User.customerNumber
        param["personId"] = personnumber
        param["functionType"] = functionType
        param["dateType"] = dateType

        HttpApi.get("/entity/risk-monitor/statisticPersonRisk", param, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                if (code != 200 || result == null) return
                val res = JSON.parseObject(result, EntityRiskPersonSelfItem::class.java)
                callback(res)
            }

            override fun onComplete() {
                currentActivity?.dismissLoading()
            }
        })
    }

    override fun onStart() {

    }

    override fun requestFilterOneOption() {
        // Each pair is a display label and its code value, and the view gets them in this order.
        view?.onFilterOneOption(listOf(
                "全部" to "",
                "近三年" to "1",
                "近一年" to "2",
                "近一月" to "3"
        ))
    }

    override fun verifySingle(itemId: String?, id: Long, name: String?, callback: (Int, String?) -> Unit) {
        val param = paramOf()
        param["itemId"] = itemId
        param["entityType"] = 2
        param["entityId"] = id
        param["entityName"] = name
        param["customernumber"] = User.customerNumber
        showLoading()
        HttpApi.get("/operation/equity-risk/check", param, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {

                // The callback runs for every code, success or not, so the caller must check it; a
                // null message becomes an empty string.
                callback(code, msg ?: "")

            }

            override fun onComplete() {
                this@RiskPersonSelfListPresenter.dismissLoading()
            }
        })
    }
}
