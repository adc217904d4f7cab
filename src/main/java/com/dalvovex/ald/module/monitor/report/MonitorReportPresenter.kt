/*
 * Fetches the logged-in user's daily, weekly or monthly monitoring report and turns it into one
 * MonitorReportDisplay per name. requestInfo picks the endpoint from the type, and the callback
 * reads the first entry of the "risk" array and the first entry of the opinion array. It then
 * merges both into a single list keyed by name and posts that list on the "MonitorReport.refresh"
 * FlowBus channel. requestFlag is set after the request is issued and cleared in onComplete, so a
 * second call while one is in flight sends nothing.
 */
package com.dalvovex.ald.module.monitor.report

import androidx.lifecycle.lifecycleScope

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.monitor.entity.MonitorReportDisplay
import com.dalvovex.ald.module.user.LoginManager

class MonitorReportPresenter(v: MonitorReportContract.V):BasePresenter<MonitorReportContract.V>(v),MonitorReportContract.P{
    /**
     * True from when HttpApi.get has been called until its onComplete runs; while it is true,
     * further requestInfo calls return without issuing a request.
     */
    var requestFlag = false
    override  fun requestInfo(type:Int) {
        if(!LoginManager.isLogin()){
            return
        }
        // The loading indicator is shown before the in-flight check, so a repeated call still
        // shows it; the pending request's onComplete is what dismisses it.
        if(getView()?.isShowing == true){
            showLoading()
        }
        if(requestFlag){
            return
        }
        // Type 1 selects daily and type 2 weekly; every other value, not only 3, selects the
        // monthly endpoint.
        val interfaceName = when(type){
            1 ->{
                "/riskmonitor/riskmonitoring/daily"
            }
            2 ->{
                "/riskmonitor/riskmonitoring/weeklynewspaper"
            }
            else ->{
                "/riskmonitor/riskmonitoring/monthly"
            }
        }
        HttpApi.get(interfaceName,null,object: StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val list:MutableList<MonitorReportDisplay> = mutableListOf()
                if(result != null){
                    val jsonObject = JSON.parseObject(result)
                    // The keys depend on type: type 2 reads "week" and "Public", type 3 reads
                    // "yearMonth" and "public", and any other type reads "time" and "Public". For
                    // example, type 5 requests the monthly endpoint but reads "time" and "Public".
                    var timekey = "time"
                    var opinionKey = "Public"
                    when(type){
                        2 ->{
                            timekey = "week"
                        }
                        3 ->{
                            timekey = "yearMonth"
                            opinionKey = "public"
                        }
                        else ->{

                        }
                    }
                    // mutableMapOf keeps insertion order, so the list lists risk names first in
                    // response order, followed by names that appear only in the opinion data.
                    val map = mutableMapOf<String, MonitorReportDisplay>()
                    val riskarr = jsonObject.getJSONArray("risk")
                    val opinionarr = jsonObject.getJSONArray(opinionKey)//注意和风险的字段是不一致的
                    // Only the first element of each array is used; any later periods in the
                    // response are ignored.
                    if (riskarr.isNotEmpty()){
                        val first = riskarr.getJSONObject(0)
                        val time = first.getString(timekey)
                        first.getList("reporting",JSONObject::class.java)?.forEach {
                            val display = MonitorReportDisplay()
                            val name = it.getString("name")
                            map[name] = display
                            display.time = time
                            display.name = name
                            // getIntValue yields 0 for a missing field. A later risk entry with
                            // the same name replaces the earlier one in the map.
                            display.riskHigh = it.getIntValue("highRisk")
                            display.riskMedium = it.getIntValue("mediumRisk")
                            display.riskLow = it.getIntValue("lowRisk")
                            display.riskCaution = it.getIntValue("caution")
                            display.riskHint = it.getIntValue("hint")
                            display.riskGood = it.getIntValue("positive")
                        }
                    }
                    if (opinionarr.isNotEmpty()){
                        val first = opinionarr.getJSONObject(0)
                        val time = first.getString(timekey)
                        first.getList("reporting",JSONObject::class.java)?.forEach {
                            val name = it.getString("name")
                            // A name already seen in the risk data gets the opinion counts added
                            // to the same object; a new name gets a display with only time, name
                            // and opinion counts.
                            var display = map[name]
                            if (display == null){
                                display = MonitorReportDisplay()
                                display.time = time
                                display.name = name
                                map[name] = display
                            }
                            display.opinionNegative = it.getIntValue("passive")
                            display.opinionNeutral = it.getIntValue("neutrality")
                            display.opinionPositive = it.getIntValue("positive")
                        }
                    }
                    map.keys.forEach {
                        map[it]!!.let{display ->  list.add(display) }
                    }
                }
                // The list is posted even when result was null, in which case it is empty. Nothing
                // is posted if the view or its viewLifecycleOwner is gone.
                getView()?.let { view->
                    view.viewLifecycleOwner?.let {
                        FlowBus.with<Any>("MonitorReport.refresh").post(it.lifecycleScope,list)
                    }
                }
            }

            override fun onComplete() {
                if(getView()?.isShowing == true){
                    dismissLoading()
                }
                // Clearing the flag here lets the next requestInfo call go through, whether the
                // request succeeded or not.
                requestFlag = false
            }

        })
        requestFlag = true
    }
}
