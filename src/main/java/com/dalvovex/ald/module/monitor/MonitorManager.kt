/*
 * Keeps the app's cached monitoring state (monitored organizations, monitored persons, monitor
 * groups and schemes) and wraps the HTTP calls that fetch, add and cancel monitors. Most requests
 * show a loading indicator on the current activity, store the parsed response in a property, and
 * hide the indicator in onComplete. Assigning groupInfo, monitorList or monitorListPerson posts
 * the new value on FlowBus under its event key, so observers update without polling. isWatched
 * reads only these caches, so it reflects whatever the last list request stored. requestAdd turns
 * server codes 200, 702 and 703 into a toast plus event, or into a purchase dialog.
 */
package com.dalvovex.ald.module.monitor

import android.app.Activity
import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.entity.EntityEventAddMonitor
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.add.MonitorAddActivity
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.monitor.entity.EntityMonitorScheme
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import kotlinx.coroutines.MainScope

object MonitorManager {

    const val EVENT_LIST_INFO = "MonitorManager.listUpdate"
    const val EVENT_LIST_PERSON_INFO = "MonitorManager.listPersonUpdate"
    const val EVENT_GROUP_INFO = "MonitorManager.groupInfo"

    const val EVENT_ADD_MONITOR_NEW_REFRESH = "EVENT_ADD_MONITOR_NEW_REFRESH"
    const val EVENT_ADD_MONITOR_REFRSH = "EVENT_ADD_MONITOR_REFRSH"
    const val EVENT_GO_MONITOR_LIST = "EVENT_GO_MONITOR_LIST"
    const val EVENT_GROUP_UPDATE = "MonitorManager.groupUpdate"
    const val EVENT_SCHEME_LIST = "Monitor.schemeList"

    var targetScene: MonitorScene? = null

    /**
     * Counters are kept as text, start at "0", and are overwritten from totaRiskCnt and total by
     * requestList (organizations) and requestListPerson (persons).
     */
    var residuecount ="0"
    var monitoringcount="0"
    var residuecountPerson ="0"
    var monitoringcountPerson="0"

    /**
     * Every assignment, null included, is posted on EVENT_GROUP_INFO through a new MainScope;
     * requestGroupInfo is the writer shown here.
     */
    var groupInfo: List<EntityMonitorGroup>? = null
        set(value) {
            field = value
            FlowBus.with<List<EntityMonitorGroup?>?>(EVENT_GROUP_INFO).post(MainScope(), value)
        }

    /**
     * Written by requestList and getListInfo; a null from a failed parse is stored and broadcast
     * too. getListItem and isWatched read it.
     */
    var monitorList: List<EntityMonitorListData.Item>? = null
        set(value) {
            field = value
            FlowBus.with<List<EntityMonitorListData.Item?>?>(EVENT_LIST_INFO).post(MainScope(), value)
        }

    /**
     * Written only by requestListPerson, and only when the response has rows.
     */
    var monitorListPerson: List<EntityMonitorListPerson.Item>? = null
        set(value) {
            field = value
            FlowBus.with<List<EntityMonitorListPerson.Item?>?>(EVENT_LIST_PERSON_INFO).post(MainScope(), value)
        }

    /**
     * Plain field with no broadcasting setter; requestSchemeList posts it itself in onComplete.
     */
    var schemeList: List<EntityMonitorScheme>? = null

    /**
     * Returns without calling back when not logged in. timeValue is sent as reportTermType, and
     * groupId only when positive, so 0 or -1 leave the group filter off.
     */
    fun requestList(timeValue:String,groupId:Int, callback: (String,String,List<EntityMonitorListData.Item>) -> Unit) {
        if (!LoginManager.isLogin()){
            return
        }
        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()
        val param = paramOf()
        User.customerNumber
            param["reportTermType"]=timeValue
        if (groupId>0){
            param["groupId"]=groupId
        }

        HttpApi.get("/entity/monitor-org/queryRiskMonitorOrg", param, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // If result is null or unparsable to a value, data is null and
                // data?.total.toString() yields the text "null", which is what reaches
                // StringTreatment alongside its "0" fallback.
                val data = JSON.parseObject(result, EntityMonitorListData::class.java)
                residuecount =TextTool.StringTreatment(data?.totaRiskCnt.toString(),"0")
                monitoringcount= TextTool.StringTreatment(data?.total.toString(),"0")
                // Assigned before the rows check, so a response without rows clears the cache and
                // broadcasts null; the callback then never runs.
                monitorList = data?.rows
                data?.rows?.let {
                    callback(data.total.toString(),data.totaRiskCnt.toString(), it)
                }
            }

            // Dismisses on the activity captured at request time, which is the one that showed the
            // indicator.
            override fun onComplete() {
                currentActivity?.dismissLoading()
            }
        })
    }

    /**
     * Unlike requestList the parameter is termType, and groupId is always sent: "", "-1" and "0"
     * all become an empty groupId, e.g. "-1" → "", "12" → "12".
     */
    fun requestListPerson(timeValue:String,groupId:String = "", callback: (String,String,List<EntityMonitorListPerson.Item>) -> Unit) {
        if (!LoginManager.isLogin()){
            return
        }
        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()
        val param = paramOf()
            param["termType"]=timeValue
         if (groupId.isEmpty() || groupId == "-1" || groupId == "0"){
             param["groupId"]=""
         }else{
            param["groupId"]=groupId
         }

        HttpApi.get("/entity/monitor-person/queryRiskMonitorPerson", param,
            object : EntityCallback<EntityMonitorListPerson>(EntityMonitorListPerson::class.java) {
                override fun onResult(
                    code: Int,
                    result: EntityMonitorListPerson?,
                    msg: String?
                ) {
                    // Cache and counters change only when rows is non-null, so a failed response
                    // keeps the previous person list and counts.
                    result?.rows?.let {
                        monitorListPerson = it
                        residuecountPerson =TextTool.StringTreatment(result?.totaRiskCnt.toString(),"0")
                        monitoringcountPerson=TextTool.StringTreatment(result?.total.toString(),"0")
                        callback(result?.total.toString(),result?.totaRiskCnt.toString(),it)
                    }
                }

                override fun onComplete() {
                    currentActivity?.dismissLoading()
                }
            })
    }


    /**
     * Uses a separate endpoint and reads data.items from the body. Without force it returns the
     * cached list if one exists; with no customerNumber it returns null and leaves the cache
     * alone.
     */
    suspend fun getListInfo(force: Boolean = false): List<EntityMonitorListData.Item>? {
        if (User.customerNumber == null) {
            return null
        }
        if (!force && monitorList != null) {
            return monitorList
        }
        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()
        // Any Throwable from the call or parsing becomes null, which then overwrites the cache and
        // is broadcast like a real result.
        val info = try {
          val res =  HttpApi.getSync("/riskmonitor/riskmonitoring/monitoringEnterprises", null)
            val obj = res?.body?.getObject("data",JSONObject::class.java)

            obj?.getList("items",EntityMonitorListData.Item::class.java)
        } catch (e: Throwable) {
            null
        }
        // The indicator is hidden before the assignment, so observers of EVENT_LIST_INFO run after
        // loading has ended.
        currentActivity?.dismissLoading()
        monitorList = info
        return monitorList
    }


    /**
     * Linear scan comparing each orgId's string form with entityId, e.g. orgId 123 matches "123";
     * the first match wins, and an unloaded list gives null.
     */
    fun getListItem(entityId: String,type:String): EntityMonitorListData.Item? {
        monitorList?.forEach { item ->
            if (item.orgId.toString() == entityId) {
                return item
            }
        }
        return null
    }

    /**
     * Compares each item's personId string form with personId; the first match wins.
     */
    fun getPersonListItem(personId: String,type:String): EntityMonitorListPerson.Item? {
        monitorListPerson?.forEach { item ->
            if (item.personId.toString() == personId) {
                return item
            }
        }
        return null
    }

    /**
     * 判断该实体是否已经监控
     */
    fun isWatched(entityid: String,type:String): Boolean {
        // "1" checks the organization cache, "2" the person cache; any other type yields false.
        return if (type == "1"){
            getListItem(entityid,type) != null
        }else type == "2" && getPersonListItem(entityid,type) != null
    }

    /**
     * 添加监控
     */
    fun requestAdd(
        entityId: String,
        type:String,
        showLoading: Boolean = true,
        groupId: Int = -1,
        groupName:String ="",
        entityName:String ="",
        callback: (Int,Int,String, String, String) -> Unit
    ) {
        // Returns silently when not logged in or when customerNumber is null; no callback or
        // loading is shown in either case.
        if (!LoginManager.isLogin()){
            return
        }
        val customerNumber = User.customerNumber ?: return
        val param = paramOf()
        // The URL starts as the organization endpoint and only type "2" switches it to the person
        // endpoint and sends personId instead of orgId.
        var url ="/entity/monitor-org/addRiskMonitorOrg"
        if (type == "1")
        {
            param["orgId"]= entityId
        }else if (type == "2"){
            param["personId"]= entityId
            url ="/entity/monitor-person/addRiskMonitorPerson"
        }

         // The default groupId of -1 is left out of the request, yet the callback and the posted
         // event still carry the raw value.
         if (groupId > 0) {
            param["groupId"]= groupId
        }
        param["customerId"]= customerNumber
        // onComplete checks the same flag, so the indicator is hidden only when it was shown here.
        if (showLoading) {
            val currentActivity = AppManager.currentActivity
            currentActivity?.showLoading()
        }

        HttpApi.postJson(
            url,
            JSON.toJSONString(param),
            object : EntityCallback<String>(String::class.java) {

                override fun onResult(code: Int, result: String?, msg: String?) {
                    when (code) {
                        200 -> {
                            // Dates are read from the result JSON; a missing value becomes "" in
                            // the callback but stays null in the event bean. The toast runs first,
                            // then the callback, then the EVENT_ADD_MONITOR_NEW_REFRESH post.
                            val jsonObject: JSONObject? = result?.let { JSON.parseObject(it) }
                            val startDate = jsonObject?.getString("startDate")
                            val endDate = jsonObject?.getString("endDate")
                            val currentActivity = AppManager.currentActivity
                            currentActivity?.showToast("添加成功")
                            callback(1, groupId,groupName,startDate?:"",endDate?:"")
                            val bean = EntityEventAddMonitor()
                            bean.status =1
                            bean.groupId = groupId
                            bean.startDate = startDate
                            bean.endDate =endDate
                            FlowBus.with<EntityEventAddMonitor>(EVENT_ADD_MONITOR_NEW_REFRESH).post(MainScope(), bean)
                        }
                        702 -> {
                            val currentActivity = AppManager.currentActivity
                            //1是机构。2是人员。
                            if (currentActivity != null) {
                                // Button order decides what the dialog index means: for
                                // userIdentity other than "3" the list is [membership, single
                                // purchase]; for "3" it is just [single purchase].
                                var btnStringList=  mutableListOf(
                                    "单次购买权益"
                                )
                                if (User.data?.userIdentity !="3"){
                                    btnStringList.add(0,"购买会员服务")
                                }
                                MonitorAddInterceptDialog(currentActivity).show("购买服务","您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",btnStringList){ idx->
                                    btnHandle(idx,btnStringList,type)
                                }
                            }
                        }
                        // Only the membership button is offered, so for userIdentity "3" the list
                        // is empty. Codes other than 200, 702 and 703 produce no reaction here.
                        703->{
                            //您的监控数量已达上限，建议购买会员套餐获得更多监控权益。
                            val currentActivity = AppManager.currentActivity
                            if (currentActivity != null) {
                                val btnStringList=  arrayListOf<String>()

                                if (User.data?.userIdentity !="3"){
                                    btnStringList.add(0,"购买会员服务")
                                }
                                MonitorAddInterceptDialog(currentActivity).show("购买服务","您的监控数量已达上限，建议购买会员套餐获得更多监控权益。",btnStringList){ idx->
                                    btnHandle(idx,btnStringList,type)
                                }
                            }
                        }
                    }
                }

                // Dispatches by label rather than index: the membership label opens toVipBuy, any
                // other label opens toSingleVipBuy for this entity. type.toInt() throws
                // NumberFormatException on non-numeric text.
                fun btnHandle(idx:Int,btnStringList:List<String>,type: String){
                    //购买详情
                    val currentActivity = AppManager.currentActivity
                    if (currentActivity != null) {
                        if (btnStringList[idx] == "购买会员服务") {
                            AppManager.toVipBuy(currentActivity)
                        } else {
                            AppManager.toSingleVipBuy(
                                currentActivity,
                                "08",
                                entityId,
                                type.toInt(),
                                -1, entityName
                            )
                        }
                    }
                }

                override fun onComplete() {
                    if (showLoading) {
                        val currentActivity = AppManager.currentActivity
                        currentActivity?.dismissLoading()
                    }
                }
            }
        )
    }




    /**
     * Chooses the endpoint and id key the same way requestAdd does. Any non-null server message is
     * toasted whatever the code, and callback(0) runs only on 200.
     */
    fun requestDelete(id: String,type:String, callback: (Int) -> Unit) {
        if (!LoginManager.isLogin()){
            return
        }


        val param =paramOf()
        var url ="/entity/monitor-org/cancelRiskMonitorOrg"
        if (type == "1")
        {
            param["orgId"]= id
        }else if (type == "2"){
            param["personId"]= id
            url ="/entity/monitor-person/cancelRiskMonitorPerson"
        }
        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()
        HttpApi.postJson(
           url,
            JSON.toJSONString(param),
            object : StringCallback() {
                var success = false

                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (msg != null) {
                        AppManager.currentActivity?.showToast(msg)
                    }
                    if (code == 200) {
                        success = true
                        callback(0)
                    }
                }

                // Dismisses on the activity that is current at completion, which may differ from
                // the one that showed the indicator if the user navigated meanwhile.
                override fun onComplete() {
                    AppManager.currentActivity?.dismissLoading()
                }
            }
        )
    }

    /**
     * Person-only cancel without a message toast; the callback runs only when the code is 200.
     */
    fun requestPersonDelete(personnumber: String, callback: () -> Unit) {
        if (!LoginManager.isLogin()){
            return
        }


        val param =paramOf()
        param["personId"]= personnumber
        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()
        HttpApi.postJson(
            "/entity/monitor-person/cancelRiskMonitorPerson",
            JSON.toJSONString(param),
            object : StringCallback() {
                var success = false

                override fun onResult(code: Int, result: String?, msg: String?) {

                    if (code == 200) {
                        success = true
                        callback()
                    }
                }

                override fun onComplete() {

                    AppManager.currentActivity?.dismissLoading()
                }
            }
        )
    }

    /**
     * Checks only customerNumber, not login state. A null result or missing rows stores an empty
     * list, so observers get [] rather than null.
     */
    fun requestGroupInfo() {
        val customerNumber = User.customerNumber ?: return
        val param =paramOf()
        param["customernumber"]=customerNumber
        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()
        HttpApi.get("/entity/monitorgroup/selectMonitorGroup", param, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                groupInfo = result?.getList("rows", EntityMonitorGroup::class.java)
                    ?: arrayListOf()
            }

            override fun onComplete() {
                currentActivity?.dismissLoading()
            }
        })
    }

    fun requestSchemeList() {
        val customerNumber = User.customerNumber ?: return
        val param =paramOf()
        param["customernumber"]=customerNumber
        val currentActivity = AppManager.currentActivity
        currentActivity?.showLoading()
        HttpApi.get(
            "/riskmonitor/monitorCustomerScheme/selectmonitorCustomerScheme",
            param,
            object : StringCallback() {
                // keyData is set to "rows", and onResult parses result directly as an array of
                // schemes.
                override val keyData: String = "rows"

                override fun onResult(code: Int, result: String?, msg: String?) {
                    // A null result stores null, and onComplete then posts nothing, so observers
                    // keep their previous list while the cache is empty.
                    schemeList = if (result != null) {
                        JSON.parseArray(
                            result,
                            EntityMonitorScheme::class.java
                        )
                    } else {
                        null
                    }
                }

                override fun onComplete() {
                    val currentActivity = AppManager.currentActivity
                    currentActivity?.dismissLoading()
                    // Local copy so the null check smart-casts; schemeList is a mutable property
                    // and cannot be smart-cast directly.
                    val schemeList = schemeList
                    if (schemeList != null){
                        FlowBus.with<List<EntityMonitorScheme?>?>(EVENT_SCHEME_LIST).post(MainScope(),schemeList)
                    }
                }
            })
    }

    /**
     * Starts MonitorAddActivity as a new screen from the given activity; no result is awaited.
     */
    fun showAddDialog(context: Activity) {
        context.startActivity(Intent(context, MonitorAddActivity::class.java))
    }
}
