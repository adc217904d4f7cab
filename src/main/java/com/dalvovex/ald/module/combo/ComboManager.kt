/*
 * Keeps the signed-in customer's entitlement ("权益") state and asks the backend whether the
 * customer may use paid features. requestInfo stores the combo info, and every store through
 * setComboInfo is broadcast on FlowBus under EVENT_COMBO_INFO. The getCustomerEquity* methods ask
 * for one entitlement and run the caller's callback only on code 200. Codes 666, 999 and 888 open
 * a purchase dialog whose buttons lead to the VIP purchase screen or to BuyPopupNew for a single
 * purchase. The two menu-tree requests fill personfuction and enterprisefuction, and each response
 * overwrites the earlier list.
 */
package com.dalvovex.ald.module.combo

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.combo.entity.EntityComboMonitorInfo
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpPath
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.monitor.add.enttiy.EntityInterceptDialogBtn
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.widget.singlePurchase.BuyPopupNew
import kotlinx.coroutines.MainScope

//权益管理
object ComboManager {

    /**
     * FlowBus channel key that setComboInfo posts to, so observers can follow changes to the combo
     * info.
     */
    const val EVENT_COMBO_INFO = "ComboManager.info"

    /**
     * Personal feature menu, filled by requestpersonfuction. It stays null until that request's
     * response is parsed.
     */
    var personfuction: List<FeaturesEntity>? = null

    /**
     * Enterprise feature menu, filled by requestenterprisefuction. Like personfuction, it stays
     * null until a response arrives.
     */
    var enterprisefuction: List<FeaturesEntity>? = null

    /**
     * Backing store for the combo info. All writes go through setComboInfo so that each change is
     * also broadcast.
     */
    private var info: EntityComboInfo? = null
        get() {
            return field
        }

    /**
     * Stores the value and then posts it on FlowBus, null included. Observers are therefore told
     * when the info is cleared as well as when it is set. Each call passes a new MainScope() to
     * post.
     */
    fun setComboInfo(value: EntityComboInfo?) {
        info = value
        FlowBus.with<EntityComboInfo>(EVENT_COMBO_INFO).post(MainScope(), info)
    }

    fun getComboInfo(): EntityComboInfo? = info

    /**
     * Kotlin-side property view of the same info. Both accessors are given the JVM name
     * "comboInfo" because the default names getComboInfo/setComboInfo would clash with the
     * explicit functions declared above. The getter takes no argument and the setter takes one, so
     * both can share that name.
     */
    var comboInfo: EntityComboInfo?
        @JvmName("comboInfo") get() = info
        @JvmName("comboInfo") set(value) = setComboInfo(value)

    //获取权益
    fun requestInfo(callback: (EntityComboInfo) -> Unit = {}) {
        // With no customer number the method returns without sending a request, and the callback
        // is never called.
        val customerNumber = User.getCustomerNumber() ?: return
        val map = paramOf()
        map.put("customernumber", customerNumber)
        HttpApi.get(
            "/operation/enterpriseclientbm/buymoreinfo",
            map,
            object : EntityCallback<EntityComboInfo>(EntityComboInfo::class.java) {
                override fun onResult(code: Int, result: EntityComboInfo?, msg: String?) {
                    // Only code 200 updates the stored info. A 200 with a null body still goes
                    // through setComboInfo and broadcasts null, but the callback runs only for a
                    // non-null result.
                    if (code == 200) {
                        setComboInfo(result)
                        result?.let { callback.invoke(it) }
                    }
                }

                override fun onComplete() {}
            }
        )
    }

    //布控——企业买权益
    fun requestMonitorCombo(callback: (EntityComboMonitorInfo) -> Unit) {
        // The URL is comboBaseUrl followed by the suffix for combo type 1. If the user identity is
        // not "1", "2" or "3", the suffix is empty and the request goes to comboBaseUrl alone. The
        // callback runs for any response code whenever the body parses to a non-null object.
        HttpApi.get(
            HttpPath.Combo.comboBaseUrl+getComboUrlNub(1),
            emptyMap(),
            object : EntityCallback<EntityComboMonitorInfo>(EntityComboMonitorInfo::class.java) {
                override fun onResult(code: Int, result: EntityComboMonitorInfo?, msg: String?) {
                    result?.let(callback)
                }

                override fun onComplete() {}
            }
        )
    }
    // 尽调
    fun requestDueDiligenceCombo(callback: (EntityComboMonitorInfo) -> Unit) {
        // Same request shape as requestMonitorCombo, but it uses the suffix for combo type 2.
        HttpApi.get(
            HttpPath.Combo.comboBaseUrl+getComboUrlNub(2),
            emptyMap(),
            object : EntityCallback<EntityComboMonitorInfo>(EntityComboMonitorInfo::class.java) {
                override fun onResult(code: Int, result: EntityComboMonitorInfo?, msg: String?) {
                    result?.let(callback)
                }

                override fun onComplete() {}
            }
        )
    }
    //发现线索
    fun requestClueCombo(callback: (EntityComboMonitorInfo) -> Unit) {
        // Same request shape again, using the suffix for combo type 3.
        HttpApi.get(
            HttpPath.Combo.comboBaseUrl+getComboUrlNub(3),
            emptyMap(),
            object : EntityCallback<EntityComboMonitorInfo>(EntityComboMonitorInfo::class.java) {
                override fun onResult(code: Int, result: EntityComboMonitorInfo?, msg: String?) {
                    result?.let(callback)
                }

                override fun onComplete() {}
            }
        )
    }


    /**
     * 权益配置编号
     * 1.	企业购买权益（布控）
     * 2.	企业尽调
     * 3.	线索发现
     */
    fun getComboUrlNub(comboType: Int):String=when(comboType){
        // Types 1 to 3 choose a suffix from the current user's userIdentity. The identity is read
        // again on every call, so the result follows whoever is logged in. Example: type 1 with
        // identity "2" gives "420".
        1->{
            when(User.getData()?.userIdentity){
                "1"->{
                    "410"
                }
                "2"->{
                    "420"
                }
                "3"->{
                    "430"
                }
                else ->{
                    ""
                }
            }
        }
        // Type 2 with identity "3" gives "330". An unknown or missing identity gives "".
        2->{
            when(User.getData()?.userIdentity){
                "1"->{
                    "310"
                }
                "2"->{
                    "320"
                }
                "3"->{
                    "330"
                }
                else ->{
                    ""
                }
            }
        }
        // Type 3 uses the same identity mapping, giving "510", "520" or "530".
        3->{
            when(User.getData()?.userIdentity){
                "1"->{
                    "510"
                }
                "2"->{
                    "520"
                }
                "3"->{
                    "530"
                }
                else ->{
                    ""
                }
            }
        }
        // Type 4 ignores the identity. Any type outside 1 to 4 falls to the empty string.
        4->{
            "1210"
        }
        else ->{
            ""
        }
    }


    /**
     * 查询权益配置信息
     */
    fun qryEquityComboList(entityid: String, firmname: String, servicetype: Int, callback: (List<EntityInterceptDialogBtn>) -> Unit) {
        // Returns silently without a request when there is no customer number, so the purchase
        // popup that depends on this callback never opens.
        val customerNumber = User.getCustomerNumber() ?: return
        val map = paramOf()
        map.put("customernumber", customerNumber)
        map.put("servicetype", servicetype)
        map.put("entityid", entityid)
        map.put("firmname", firmname)
        // combotypenumber is always 5. servicetype is what changes between callers: 8 for the
        // property flow and 7 for the map flow below.
        map.put("combotypenumber", 5)
        HttpApi.get(
            "/operation/combo/qryEquityComboList",
            map,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // The "rows" array is parsed for any response code. The callback runs only
                    // when that list is present.
                    JSON.parseObject(result).getList("rows", EntityInterceptDialogBtn::class.java)
                        ?.let {
                            callback.invoke(it)
                        }
                }

                override fun onComplete() {}
            }
        )
    }


    /**
     * warning:只获取服务 不确认点击成功
     * 调查报告
     * */
    fun getCustomerEquityRiskReport(entityid: String, firmname: String,comboitemkey: String,customernumber:String, callback: () -> Unit) {
        // The argument named customernumber is sent as "reportnumber". The logged-in user's number
        // is what goes out as "customernumber".
        val customerNumber = User.getCustomerNumber() ?: return
        val map = paramOf()
        map.put("customernumber", customerNumber)
        map.put("comboitemkey", comboitemkey)
        map.put("reportnumber", customernumber)
        map.put("entityid", entityid)
        map.put("firmname", firmname)
        HttpApi.get(
            "/operation/customerEquity/getCustomerEquityRiskReport",
            map,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // 200 runs the callback. 666/999 and 888 show the same two-option dialog but
                    // with different messages. Any other code does nothing, and the callback is
                    // not called.
                    when (code) {
                        200 -> callback.invoke()
                        666, 999 -> {
                            // The purchase options come from this same response, so a single
                            // purchase needs no second request. The property and map flows instead
                            // query qryEquityComboList when the button is pressed.
                            val entityInterceptDialogBtnList = JSON.parseObject(result).getList("rows", EntityInterceptDialogBtn::class.java)
                            AppManager.getCurrentActivity()?.let { ctx ->
                                val btnStringList = mutableListOf("单次购买权益")
                                // Users whose identity is "3" get only the single-purchase button.
                                // Everyone else gets the membership button at index 0, which
                                // pushes single purchase to index 1.
                                if (User.getData()?.userIdentity != "3") {
                                    btnStringList.add(0, "购买会员服务")
                                }
                                MonitorAddInterceptDialog(ctx).show(
                                    "购买服务",
                                    "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                                    btnStringList
                                ) { position ->
                                    btnHandle(position, entityInterceptDialogBtnList, btnStringList)
                                }
                            }
                        }
                        888 -> {
                            val entityInterceptDialogBtnList = JSON.parseObject(result).getList("rows", EntityInterceptDialogBtn::class.java)
                            AppManager.getCurrentActivity()?.let { ctx ->
                                val btnStringList = mutableListOf("单次购买权益")
                                if (User.getData()?.userIdentity != "3") {
                                    btnStringList.add(0, "购买会员服务")
                                }
                                MonitorAddInterceptDialog(ctx).show(
                                    "购买服务",
                                    "您的报告生成数量已达上限，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                                    btnStringList
                                ) { position ->
                                    btnHandle(position, entityInterceptDialogBtnList, btnStringList)
                                }
                            }
                        }
                    }
                }

                // Chooses the action by comparing the tapped button's label rather than its
                // position, because the label at each position depends on the user identity. Any
                // label other than the membership one leads to single purchase.
                fun btnHandle(position: Int, EntityInterceptDialogBtnList: List<EntityInterceptDialogBtn>, btnStringList: List<String>) {
                    AppManager.getCurrentActivity()?.let { activity ->
                        if (btnStringList[position] == "购买会员服务") {
                            // 去开通会员
                            AppManager.toVipBuy(activity)
                        } else {
                            // 单次购买
                            AppManager.getCurrentActivity()?.window?.decorView?.let { view ->
                                BuyPopupNew(activity).show(view, EntityInterceptDialogBtnList)
                            }
                        }
                    }
                }

                // Nothing runs on completion, so callers get no signal when the request fails or
                // returns an unhandled code.
                override fun onComplete() {}
            }
        )
    }



    /**
     * warning:只获取服务 不确认点击成功
     * 产权权益获取
     * */
    fun getCustomerEquityFindproperty(entityid: String, firmname: String, comboitemkey: String, callback: () -> Unit) {
        val customerNumber = User.getCustomerNumber() ?: return
        val map = paramOf()
        map.put("customernumber", customerNumber)
        map.put("comboitemkey", comboitemkey)
        map.put("entityid", entityid)
        map.put("firmname", firmname)
        // type 8 marks the property entitlement, and btnHandle later passes servicetype 8 when it
        // looks up single-purchase options.
        map.put("type", 8)
        HttpApi.get(
            "/operation/customerEquity/getCustomerEquityFindproperty",
            map,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    when (code) {
                        200 -> callback.invoke()
                        // Per the inline comments, 666/999 mean the entitlement is not configured
                        // and 888 means nothing is left. They differ only in the message shown.
                        666, 999 -> {
                            AppManager.getCurrentActivity()?.let { ctx ->
                                //未配置
                                val btnStringList = mutableListOf("单次购买权益")
                                if (User.getData()?.userIdentity != "3") {
                                    btnStringList.add(0, "购买会员服务")
                                }
                                MonitorAddInterceptDialog(ctx).show(
                                    "购买服务",
                                    "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                                    btnStringList
                                ) { position ->
                                    btnHandle(position, btnStringList)
                                }
                            }
                        }
                        888 -> {
                            AppManager.getCurrentActivity()?.let { ctx ->
                                //无剩余量
                                val btnStringList = mutableListOf("单次购买权益")
                                if (User.getData()?.userIdentity != "3") {
                                    btnStringList.add(0, "购买会员服务")
                                }
                                MonitorAddInterceptDialog(ctx).show(
                                    "购买服务",
                                    "您的查看数量已达上限，建议升级至SVIP会员套餐或通过单次购买的方式获得更多监控权益。",
                                    btnStringList
                                ) { position ->
                                    btnHandle(position, btnStringList)
                                }
                            }
                        }
                    }
                }

                // Unlike the risk-report handler, the single-purchase options are fetched here
                // with qryEquityComboList. The popup appears only after that second request
                // returns rows.
                fun btnHandle(position: Int, btnStringList: List<String>) {
                    AppManager.getCurrentActivity()?.let { activity ->
                        if (btnStringList[position] == "购买会员服务") {
                            // 去开通会员
                            AppManager.toVipBuy(activity)
                        } else {
                            qryEquityComboList(
                                entityid,
                                firmname,
                                8
                            ) {
                                // 单次购买
                                AppManager.getCurrentActivity()?.window?.decorView?.let { decorView ->
                                    BuyPopupNew(activity).show(decorView, it)
                                }

                            }
                        }
                    }
                }

                // The completion hook does nothing, so callers get no signal here either.
                override fun onComplete() {}
            }
        )
    }


    /**
     * warning:只获取服务 不确认点击成功
     * 图谱权益获取
     **/
    fun getCustomerEquityMap(firmname: String, entityid: String, callback: () -> Unit) {
        // Note the parameter order: firmname comes before entityid, the reverse of the other
        // equity methods, so positional callers must match it.
        val customerNumber = User.getCustomerNumber() ?: return
        val map = paramOf()
        map.put("customernumber", customerNumber)
        // The item key is fixed to "map_query" and type 7 marks the map entitlement. The same 7 is
        // passed as servicetype when single-purchase options are requested.
        map.put("comboitemkey", "map_query")
        map.put("type", 7)
        map.put("entityid", entityid)
        map.put("firmname", firmname)
        HttpApi.get(
            "/operation/customerEquity/getCustomerEquityMap",
            map,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // The code handling matches getCustomerEquityFindproperty. Only the messages
                    // differ, and they point to a VIP or SVIP upgrade.
                    when (code) {
                        200 -> callback.invoke()
                        666, 999 -> {
                            AppManager.getCurrentActivity()?.let { ctx ->
                                //未配置
                                val btnStringList = mutableListOf("单次购买权益")
                                if (User.getData()?.userIdentity != "3") {
                                    btnStringList.add(0, "购买会员服务")
                                }
                                MonitorAddInterceptDialog(ctx).show(
                                    "购买服务",
                                    "您暂未获取该权益，建议开通VIP会员套餐或通过单次购买的方式获得更多监控权益。",
                                    btnStringList
                                ) { position ->
                                    btnHandle(position, btnStringList)
                                }
                            }
                        }
                        888 -> {
                            AppManager.getCurrentActivity()?.let { ctx ->
                                //无剩余量
                                // 升级vip / 单次购买
                                val btnStringList = mutableListOf("单次购买权益")
                                if (User.getData()?.userIdentity != "3") {
                                    btnStringList.add(0, "购买会员服务")
                                }
                                MonitorAddInterceptDialog(ctx).show(
                                    "购买服务",
                                    "您的图谱查看数量已达上限，建议升级至SVIP会员套餐或通过单次购买的方式获得更多监控权益。",
                                    btnStringList
                                ) { position ->
                                    btnHandle(position, btnStringList)
                                }
                            }
                        }
                    }
                }

                // Same label-based choice as in the property flow, except the purchase options are
                // queried with servicetype 7.
                fun btnHandle(position: Int, btnStringList: List<String>) {
                    AppManager.getCurrentActivity()?.let { activity ->
                        if (btnStringList[position] == "购买会员服务") {
                            // 去开通会员
                            AppManager.toVipBuy(activity)
                        } else {
                            qryEquityComboList(
                                entityid,
                                firmname,
                                7
                            ) {
                                // 单次购买
                                AppManager.getCurrentActivity()?.window?.decorView?.let { decorView ->
                                    BuyPopupNew(activity).show(decorView, it)
                                }

                            }
                        }
                    }
                }

                // The completion hook does nothing here as well.
                override fun onComplete() {}
            }
        )
    }


    /**
     * True only when the combo info has been loaded and its accounttype equals 2. Before
     * requestInfo succeeds, or after the info is cleared, it returns false.
     */
    fun isUserOrgAdmin() = info?.takeIf { it.accounttype == 2 } != null


    //获取企业权益配置
    fun requestenterprisefuction() {
        val map = paramOf()
        // Unlike the other requests, this one is still sent when there is no customer number, with
        // an empty string in its place.
        map["customerNumber"] = User.getCustomerNumber() ?: ""
        // Both menu requests call the same endpoint. moduleType "2" selects the enterprise menu
        // here, and "3" selects the personal one in requestpersonfuction.
        map["moduleType"] = "2"
        HttpApi.get(
            "/operation/customermenu/customerMenuTree",
            map,
            object : StringCallback() {
                // On a 401 response, the current activity, if any, starts
                // LoginManager.authByStranger. The menu list is not changed in that case.
                override fun on401() {
                    AppManager.getCurrentActivity()?.let {
                        LoginManager.authByStranger(it)
                    }
                }

                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Overwrites the enterprise list from the "items" array whatever the response
                    // code. A response that parses to null leaves it null.
                    enterprisefuction = JSON.parseObject(result)?.getList(
                        "items",
                        FeaturesEntity::class.java
                    )

                }

                override fun onComplete() {}
            }
        )
    }
    fun requestpersonfuction() {
        val map = paramOf()
          // As with the enterprise menu, a missing customer number is sent as an empty string
          // instead of cancelling the request.
          map["customerNumber"] = User.getCustomerNumber() ?: ""
          map["moduleType"] = "3"
        HttpApi.get(
            "/operation/customermenu/customerMenuTree",
            map,
            object : StringCallback() {
                // Same 401 handling as the enterprise request.
                override fun on401() {
                    AppManager.getCurrentActivity()?.let {
                        LoginManager.authByStranger(it)
                    }
                }

                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Overwrites the personal list from "items" on any code, so a failed response
                    // can replace an earlier list with null.
                    personfuction = JSON.parseObject(result)?.getList(
                        "items",
                        FeaturesEntity::class.java
                    )
                }

                override fun onComplete() {}
            }
        )
    }
}
