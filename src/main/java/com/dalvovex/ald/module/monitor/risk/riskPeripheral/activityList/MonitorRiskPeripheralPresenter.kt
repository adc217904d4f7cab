/*
 * Fetches risk data for one entity and passes it to caller-supplied callbacks. Each of the three
 * request methods works the same way. It returns early when the user is not logged in, then shows
 * a loading indicator on the current activity. Next it builds a parameter map and issues a GET
 * through HttpApi. A non-null parsed result goes to the callback, and onComplete clears the
 * indicator on that same activity. Filter options are built locally and pushed to the view without
 * any request.
 */
package com.dalvovex.ald.module.monitor.risk.riskPeripheral.activityList

import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfItem
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfL2Item
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class MonitorRiskPeripheralPresenter(v: MonitorRiskPeripheralContract.V) :

    BasePresenter<MonitorRiskPeripheralContract.V>(v),
    MonitorRiskPeripheralContract.P {



    override fun requestInfo(
        entityId:String,
        itemnumber: Int,
        itemtype: Int,
        callback: (EntityRiskSelfL2Item) -> Unit
    ) {
        // When logged out, the method returns before showing the loader or making a request, so
        // the callback is never invoked.
        if (!LoginManager.isLogin()){
            return
        }

        // The activity is captured once so that the same instance that showed the loader also
        // dismisses it, even if another screen becomes current before the response.
        val activity = AppManager.getCurrentActivity()
        activity?.showLoading()

        val param = paramOf()
        param.put("entityid",entityId)
        param.put("itemnumber", itemnumber)
        param.put("itemtype", itemtype)
        // Here time is fixed to "all" and customernumber is added. requestLawInfo sends neither
        // value and takes time from the LawEntity instead.
        param.put("time", "all")
        param.put("customernumber", User.customerNumber)

        HttpApi.get("/entity/risk/queryOrgRiskList", param,
            object : EntityCallback<EntityRiskSelfL2Item>(EntityRiskSelfL2Item::class.java) {

                // The code and msg arguments are ignored. A null result skips the callback, so the
                // caller gets no signal for that case.
                override fun onResult(code: Int, result: EntityRiskSelfL2Item?, msg: String?) {
                    result?.let {
                        callback(result)
                    }
                }

                // Dismissal sits here rather than in onResult, so a null result does not by itself
                // leave the loader showing.
                override fun onComplete() {
                    activity?.dismissLoading()
                }
            })
    }



    /**
     * Uses a different endpoint from the other two requests and sends only entityid and itemtype.
     * The response is parsed as EntityRiskSelfItem.
     */
    override fun requestPeripheralInfo(
        entityId: String,
        itemtype: Int,
        callback: (EntityRiskSelfItem) -> Unit
    ) {

        if (!LoginManager.isLogin()){
            return
        }

        val activity = AppManager.getCurrentActivity()
        activity?.showLoading()

        val param = paramOf()
        param.put("entityid",entityId)
        param.put("itemtype", itemtype)

        HttpApi.get("/riskmonitor/riskmonitoring/relatedCompanyDetails", param,
            object : EntityCallback<EntityRiskSelfItem>(EntityRiskSelfItem::class.java) {

                override fun onResult(code: Int, result: EntityRiskSelfItem?, msg: String?) {
                    result?.let {
                        callback(result)
                    }
                }

                override fun onComplete() {
                    activity?.dismissLoading()
                }
            })
    }

    /**
     * Hits the same queryOrgRiskList endpoint as requestInfo, but takes the item number, time and
     * case filters from the LawEntity. It sends no itemtype or customernumber.
     */
    override fun requestLawInfo(
        entityId: String,
        lawEntity: MonitorRiskPeripheralListActivity.LawEntity,
        callback: (EntityRiskSelfL2Item) -> Unit
    ) {
        if (!LoginManager.isLogin()){
            return
        }

        val activity = AppManager.getCurrentActivity()
        activity?.showLoading()


        val param = paramOf()
        param.put("entityid",entityId)
        param.put("itemnumber", lawEntity.itemnumber)
        param.put("time", lawEntity.timeValue)
        param.put("casestate", lawEntity.casestate)
        param.put("casetype", lawEntity.casetype)
        param.put("caseproperty", lawEntity.caseproperty)
        
        HttpApi.get("/entity/risk/queryOrgRiskList", param,
            object : EntityCallback<EntityRiskSelfL2Item>(EntityRiskSelfL2Item::class.java) {

                override fun onResult(code: Int, result: EntityRiskSelfL2Item?, msg: String?) {
                    result?.let {
                        callback(result)
                    }
                }

                override fun onComplete() {
                    activity?.dismissLoading()
                }
            })
    }

    /**
     * Each pair is a display label and the value tied to that choice. The list is built on every
     * call and handed to the view synchronously.
     */
    override fun requestFilterOneOption() {
        val options = listOf(
            Pair("不限",""),
            Pair("进行中","1"),
            Pair("已完成","2")
        )
        // If the view is null, the options are dropped silently.
        view?.onFilterOneOption(options)
    }
}
