/*
 * Requests organization risk statistics for an entity and passes the parsed
 * EntityRiskPeripheralItem to the caller's callback, showing loading on the current activity until
 * onComplete.
 */
package com.dalvovex.ald.module.monitor.risk.riskPeripheral

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskPeripheralItem
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

public class RiskPeripheralListPresenter(v : RiskPeripheralListContract.V) : BasePresenter<RiskPeripheralListContract.V>(v), RiskPeripheralListContract.P{
    override fun onStart() {
    }

    override fun requestInfo(entityId: String,  type: Int, timevalue: String, callback: (EntityRiskPeripheralItem) -> Unit) {
        // Without a login it returns silently, so no loading appears and the callback never runs.
        if (!LoginManager.isLogin()) return
        // The activity is captured once, so onComplete dismisses loading on that same screen.
        val instance = AppManager.currentActivity
        instance?.showLoading()

        val map = paramOf()
        map["orgId"]=entityId
        map["functionType"]="2"
        map["customernumber"]=User.customerNumber

        // Only types 1 to 4 are sent; for example 3 is sent, while 0 or 5 leave the key out.
        if(type >0 && type < 5) //（range 1到4）没有不传
            map["relevaCompType"]=type

        map["dateType"]=timevalue

        HttpApi.get("/entity/risk-monitor/statisticOrgRisk",
            map,
            object : StringCallback(){
                override fun onResult(code: Int, result: String?, msg: String?) {

                    val item = JSON.parseObject(result, EntityRiskPeripheralItem::class.java)

                    callback(item)
                }

                override fun onComplete() {
                    instance?.dismissLoading()
                }
            })
    }

}
