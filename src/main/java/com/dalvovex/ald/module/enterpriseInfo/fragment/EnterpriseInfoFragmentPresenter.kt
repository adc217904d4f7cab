/*
 * Presenter behind an enterprise-info screen: most methods send one HTTP request through HttpApi,
 * then either store the parsed answer in a property or hand it back through a callback. Fetched
 * data (info, list, entityRiskTracking), permission flags and their tip messages live on the
 * presenter as shared state that the view reads later. Callers should read that state only after
 * the matching callback has fired or the request has ended. Requests are asynchronous and
 * independent, and no method waits on another. Monitoring calls go to MonitorManager, always with
 * the type argument "1".
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.content.Intent

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityPrestatistics
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityRiskTracking
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.user.User

class EnterpriseInfoFragmentPresenter(v : EnterpriseInfoFragmentContract.V)
    : BasePresenter<EnterpriseInfoFragmentContract.V>(v), EnterpriseInfoFragmentContract.P {

    /**
     * Set by requestInfo, requestContactInformation and requestRiskData in that order, and null
     * until the matching request has answered.
     */
    override var info : EntityEntInfoNew? = null
    override var list : EntityEntContact? = null
    override var entityRiskTracking : EntityRiskTracking? = null


    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
    }

    /**
     * The parsed overview is stored in info instead of being passed along; callBack runs from
     * onComplete, so the caller reads info afterwards and must allow for it being null.
     */
    override fun requestInfo(entityid: String, name: String, callBack: () -> Unit) {
        showLoading()
        HttpApi.get(
                "/entity/v2/org/overview",
                mapOf("orgId" to entityid),
                object : StringCallback() {
                    override fun onResult(code: Int, result: String?, msg: String?) {
                        this@EnterpriseInfoFragmentPresenter.info = JSON.parseObject(result, EntityEntInfoNew::class.java)
                    }
                    override fun onComplete() {
                        callBack()
                    }
                }
        )
    }

    override fun requestPrestatistics(
        entityid: String,
        name: String,
        callBack: (EntityPrestatistics) -> Unit
    ) {
        val map = paramOf()
        map["entityId"] = entityid
        // EntityCallback parses the body into EntityPrestatistics itself; a null result skips both
        // the view update and callBack.
        HttpApi.get("/firminfo/operatingstate/getprestatistics", map, object : EntityCallback<EntityPrestatistics>(EntityPrestatistics::class.java) {
            override fun onResult(code: Int, result: EntityPrestatistics?, msg: String?) {
                result?.let {
                    // getView() can be null, and then only the view update is skipped, because
                    // callBack sits outside apply and still runs.
                    getView()?.apply {
                        addCount(it)
                    }
                    callBack(it)
                }
            }

            override fun onComplete() {

            }
        })
    }

    override fun requestAddMonitoring(name: String, entityId: String) {

    }

    /**
     * Forwards MonitorManager's Int result to callBack unchanged.
     */
    override fun requestDeleteMonitoring(id: String, callBack: (Int) -> Unit) {
        MonitorManager.requestDelete(id, "1"){
            callBack(it)
        }
    }

    /**
     * Follows the same pattern as requestInfo: onResult overwrites list with the parsed contact
     * data, and callBack runs from onComplete.
     */
    override fun requestContactInformation(entityId: String, callBack: () -> Unit) {
        val map = paramOf()
        map["orgId"] = entityId
        HttpApi.get(
                "/firminfo/v2/bus-reg-info/contact-info",
                map,
                object : StringCallback() {
                    override fun onResult(code: Int, result: String?, msg: String?) {
                        this@EnterpriseInfoFragmentPresenter.list = JSON.parseObject(result, EntityEntContact::class.java)

                    }
                    override fun onComplete() {
                        callBack()
                    }


                }
        )
    }

    /**
     * Synchronous check through MonitorManager, using the same type "1" as
     * requestDeleteMonitoring.
     */
    override fun isWatched(entityid: String): Boolean {
        return  MonitorManager.isWatched(entityid, "1")
    }

    override fun requestRiskData(entityId: String, callBack: () -> Unit) {
        val map = paramOf()
        map["entityId"] = entityId
        map["entityCategory"] = 1
        HttpApi.get("/entity/risk/riskTracking", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // Only a non-null body replaces entityRiskTracking, so an empty answer keeps the
                // previous value, whereas info and list are overwritten on every answer.
                if (result != null) {
                    this@EnterpriseInfoFragmentPresenter.entityRiskTracking = JSON.parseObject(result, EntityRiskTracking::class.java)
                }
            }
            override fun onComplete() {
                callBack()
            }
        })
    }

    /**
     * Defaults to 1 and changes only when requestMenuTree finds the matching child menu; otherwise
     * it keeps its earlier value.
     */
    override var clickRiskFlag: Int? = 1

    override fun requestMenuTree(type: Int) {

        val map = paramOf()
        map["customerNumber"] = User.customerNumber ?: ""
        map["moduleType"] = type.toString()
        HttpApi.get("/operation/customermenu/customerMenuTree", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // A null body or a missing items list returns early and leaves clickRiskFlag
                // untouched.
                val items: List<FeaturesEntity> = JSON.parseObject(result)?.getList("items", FeaturesEntity::class.java) ?: return
                // Take the click flag of child menu 40100 under menu 40000
                for (entity in items) {
                    // Every match is applied, so if several children carry 40100 the last one
                    // wins, and a null clickFlag is stored as null.
                    if(entity.menuId != null && (entity.menuId?:0L)==40000L){
                        entity.children?.forEach {
                            if(it.menuId!=null && (it.menuId?:0L) == 40100L){
                                this@EnterpriseInfoFragmentPresenter.clickRiskFlag = it.clickFlag
                            }
                        }
                    }
                }
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * Written by getCustomerEquityMap: code 200 sets the flag to 0, trace code 20701001 sets it to
     * 1, and any other outcome leaves it as it was.
     */
    override var clickmapFlag: Int? = 1
    override var maptipmsg: String? = ""

    override fun getCustomerEquityMap() {
        val map = paramOf()
        map["customernumber"] = User.customerNumber
        HttpApi.get("/operation/customerEquity/getCustomerEquityMap", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                if (code == 200) {
                    this@EnterpriseInfoFragmentPresenter.clickmapFlag = 0
                }
                // The message is stored whatever the code, so a non-200 answer still replaces
                // maptipmsg, even with null.
                this@EnterpriseInfoFragmentPresenter.maptipmsg = msg
            }
            // Trace codes arrive here separately from onResult, and only 20701001 changes state.
            override fun onTraceCode(tracecode: Int, msg: String?) {
                if (tracecode == 20701001) {
                    this@EnterpriseInfoFragmentPresenter.clickmapFlag = 1
                    this@EnterpriseInfoFragmentPresenter.maptipmsg = msg
                }
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * Loading is shown before the request and dismissed in onComplete.
     */
    override fun getClueMonitorInfo(entityId: String, entityType: Int, callBack: (Int, Long) -> Unit) {
        showLoading()
        val map = paramOf()
        map["customernumber"] = User.customerNumber
        map["entityId"] = entityId
        map["entityType"] = entityType
        HttpApi.get(
                "/firminfo/monitor/result",
                map,
                object : StringCallback() {
                    override fun onResult(code: Int, result: String?, msg: String?) {
                        // A null body parses to null and is replaced by an empty object, so
                        // callBack still runs; for example, {"monitored":1} gives callBack(1, 0).
                        val json = JSON.parseObject(result) ?: JSONObject()
                        // fastjson2's getIntValue and getLongValue return 0 for a missing key, so
                        // an absent field, or an answer with no data, reaches callBack as 0.
                        val monitored = json.getIntValue("monitored")
                        val monitorListId = json.getLongValue("monitorListId")
                        callBack(monitored, monitorListId)
                    }
                    override fun onComplete() {
                        dismissLoading()
                    }
                }
        )
    }

    /**
     * Uses the same rules as clickmapFlag, applied by getCustomerEquityFindproperty together with
     * propertytipmsg.
     */
    override var clickpropertyFlag: Int? = 1
    override fun getCustomerEquityFindproperty() {
        val map = paramOf()
        map["customernumber"] = User.customerNumber
        HttpApi.get("/operation/customerEquity/getCustomerEquityFindproperty", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                if (code == 200) {
                    this@EnterpriseInfoFragmentPresenter.clickpropertyFlag = 0
                }
                this@EnterpriseInfoFragmentPresenter.propertytipmsg = msg
            }
            override fun onTraceCode(tracecode: Int, msg: String?) {
                if (tracecode == 20701001) {
                    this@EnterpriseInfoFragmentPresenter.clickpropertyFlag = 1
                    this@EnterpriseInfoFragmentPresenter.propertytipmsg = msg
                }
            }

            override fun onComplete() {

            }

        })
    }
    /**
     * Declared after the method that writes it; member order does not matter in a Kotlin class.
     */
    override var propertytipmsg: String? = ""

    /**
     * Calls the same endpoint as requestMenuTree but passes the whole item list to callBack; a
     * null body or missing items gives an empty list rather than skipping callBack.
     */
    override fun requestservicefuction(type: String, callBack: (List<FeaturesEntity>) -> Unit) {

        val map = paramOf()
        map["customerNumber"] = User.customerNumber ?: ""
        map["moduleType"] = type
        HttpApi.get("/operation/customermenu/customerMenuTree", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val items: List<FeaturesEntity> = JSON.parseObject(result)?.getList("items", FeaturesEntity::class.java) ?: listOf()
                callBack(items)
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * One call serves both adding and cancelling a follow, and callBack gets no sign of which one
     * happened.
     */
    override fun addcancelOneFollow(entityId: Long, callBack: () -> Unit) {
        val params = paramOf()
        params["entityId"] = entityId
        params["followTargetType"] = 1
        showLoading()
        HttpApi.postJson(
            "/operation/follow/add-or-cancel",
            JSON.toJSONString(params),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Only code 200 runs callBack; other codes show msg as a toast when it is
                    // present, and loading is dismissed in onComplete either way.
                    if (code == 200) {
                        callBack()
                    } else {
                        msg?.let {showToast(it) }
                    }
                }
                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    /**
     * The raw code and message go to callback, with a null message turned into an empty string, so
     * the caller decides what each code means.
     */
    override fun verifyClueSingle(type:Int,l:Long,name:String?,callback: (Int, String) -> Unit){
        showLoading()
        val map = paramOf()
        map["customernumber"] = User.customerNumber
        map["entityType"] = type
        map["entityId"] = l
        map["entityName"] = name
        HttpApi.get(
            "/operation/equity-property/check",
            map,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    callback(code,msg.orEmpty())
                }
                override fun onComplete() {
                    dismissLoading()
                }
            }

        )
    }

}
