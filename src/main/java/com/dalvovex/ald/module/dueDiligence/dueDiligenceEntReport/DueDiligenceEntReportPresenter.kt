/*
 * Serves the entity report screen: one request fetches report items and three supply filter
 * options. Filters one and three come from fixed lists, while filter two is fetched and gets an
 * extra leading entry. Every result goes back through the view callbacks, and the view is read as
 * nullable at each call.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceEntReport

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.dueDiligence.dueDiligenceList.entity.EntityDueDiligenceItem
import com.dalvovex.ald.module.dueDiligence.dueDiligenceReportList.entity.EntityDueDiligenceReportItem
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class DueDiligenceEntReportPresenter(v: DueDiligenceEntReportContract.V) :
    BasePresenter<DueDiligenceEntReportContract.V>(v), DueDiligenceEntReportContract.P {

    override fun requestInfo(name: String, filter1Value: String, filter2Value: String, filter3Value: String) {
        // When logged out it returns silently, so no loading is shown and onListCallback never
        // fires.
        if (!LoginManager.isLogin()) return
        // Paired with dismissLoading in onComplete, which closes the loading indicator after the
        // request ends.
        view?.showLoading()
        val map = paramOf()
        map["firmname"] = name
        map["state"] = filter1Value
        map["ddnumber"] = filter2Value
        map["timetype"] = filter3Value
        // Sent with each query, whatever filters are chosen.
        map["customernumber"] = User.customerNumber
        HttpApi.get("/dd/ddProject/queryReportForAPP", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // A null result gives a null list, and the view receives it unchanged.
                val list = result?.getList("items", EntityDueDiligenceReportItem::class.java)
                view?.onListCallback(list)
            }

            override fun onComplete() {
                view?.dismissLoading()
            }
        })
    }

    /**
     * Built locally with no network call, so it works when logged out.
     */
    override fun requestFilterOneOption() {
        view?.onFilterOneOption(
            listOf(
                "不限" to "",
                "进行中" to "1",
                "已完成" to "2"
            )
        )
    }

    override fun requestFilterTwoOption() {
        // When logged out the view never receives the filter two options.
        if (!LoginManager.isLogin()) return
        val map = paramOf()
        HttpApi.get("/dd/info/list", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                val list = result?.getList("items", EntityDueDiligenceItem::class.java)
                // Prepend an "unlimited" option with an empty number
                list?.add(
                    0, EntityDueDiligenceItem().apply {
                        ddnumber = ""
                        ddname = "不限"
                    }
                )
                // If the response has no list, nothing is prepended and the view receives null.
                view?.onFilterTwoOption(list)
            }

            // No loading indicator was shown for this request, so there is nothing to close.
            override fun onComplete() { }
        })
    }

    /**
     * Fixed time-range options; the chosen value (empty, or "1" to "5") becomes the timetype
     * parameter.
     */
    override fun requestFilterThreeOption() {
        view?.onFilterThreeOption(
            listOf(
                "不限" to "",
                "近七天" to "1",
                "近一个月" to "2",
                "近三个月" to "3",
                "近半年" to "4",
                "近一年" to "5"
            )
        )
    }

}
