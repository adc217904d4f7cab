/*
 * Implements the asset status presenter on top of HttpApi. onCreate reads the item and type from
 * the launching Intent. Each request method builds a parameter map, sends it as a JSON body or as
 * query parameters, and hands the outcome back through a Kotlin callback or a toast. The group
 * list and feature list are stored in presenter fields, so the view should read them only from the
 * callbacks of requestGroup and requestfuction. Most requests call dismissLoading when they
 * complete; only getClueMonitorInfo calls showLoading itself.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueGroupList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class AssetsStatusPresenter(v: AssetsStatusContract.V) : BasePresenter<AssetsStatusContract.V>(v),
    AssetsStatusContract.P {
    /**
     * Parsed from the itemData extra in onCreate and null until then.
     */
    override var itemData: EntityClueEntPerNew.DataBean? = null
    override var type: String? = null
    override var grouplist: List<EntityClueGroupList> = arrayListOf()
    override var functionlist: MutableList<FeaturesEntity.ChildrenBean> = arrayListOf()

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        val jsonString = intent?.extras?.getString("itemData")
        itemData =
            JSON.parseObject(jsonString, EntityClueEntPerNew.DataBean::class.java)
        // A missing type extra, or a null intent, leaves type as an empty string rather than null.
        type = intent?.extras?.getString("type") ?: ""
    }

    override fun addMonitor(customId: Long, customType: Int, callback: (Int, String) -> Unit) {
        // An absent customer number is sent as an empty string rather than left out.
        val customerNumber = User.customerNumber ?: ""
        val params = paramOf()
        params["customerNumber"] = customerNumber
        params["entityId"] = customId
        params["entityType"] = customType

        HttpApi.postJson("/firminfo/monitor", JSON.toJSONString(params),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // The callback runs only when the server supplied a message; with a null msg
                    // the caller hears nothing back, whatever the code.
                    if (msg != null) {
                        callback(code, msg)
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    /**
     * Builds the same three parameters as addMonitor and differs only in the endpoint path.
     */
    override fun deleteMonitor(customId: Long, customType: Int, callback: (Int, String) -> Unit) {
        val customerNumber = User.customerNumber ?: ""
        val params = paramOf()
        params["customerNumber"] = customerNumber
        params["entityId"] = customId
        params["entityType"] = customType
        // /firminfo/monitor/cancel
        HttpApi.postJson("/firminfo/monitor/cancel", JSON.toJSONString(params),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (msg != null) {
                        callback(code, msg)
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    override fun requestGroup(monitorListId: Long, callback: () -> Unit) {
        val params = paramOf()
        params["monitorListId"] = monitorListId
        HttpApi.get(
            "/firminfo/monitor/group/list",
            params,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // The response is expected to hold a groupList array; each element is mapped
                    // to EntityClueGroupList, and the result replaces grouplist as a whole.
                    val json = JSON.parseObject(result)
                    grouplist = json.getList("groupList", EntityClueGroupList::class.java)
                }

                override fun onComplete() {
                    // The callback fires from onComplete, not onResult, and before dismissLoading;
                    // grouplist is assigned only in onResult, so the callback's reader sees
                    // whatever list was last stored there.
                    callback()
                    dismissLoading()
                }
            })
    }

    /**
     * Creates a group and reports the server message as a toast; grouplist is not touched, so a
     * fresh requestGroup call is needed to see the new group.
     */
    override fun addGroup(name: String) {
        val customerNumber = User.customerNumber ?: ""
        val params = paramOf()
        params["customerNumber"] = customerNumber
        params["groupName"] = name
        HttpApi.postJson("/firminfo/monitor/group", JSON.toJSONString(params),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    JSON.parseObject(result)
                    if (msg != null) {
                        showToast(msg)
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    override fun updateGroup(monitorListId: Long, groupId: Long, callback: () -> Unit) {
        val customerNumber = User.customerNumber ?: ""
        val params = paramOf()
        params["customerNumber"] = customerNumber
        params["monitorListId"] = monitorListId
        params["groupId"] = groupId
        HttpApi.postJson("/firminfo/monitor/group/set-group", JSON.toJSONString(params),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    JSON.parseObject(result)
                    if (msg != null) {
                        showToast(msg)
                    }
                    // Unlike the other posts here, this callback fires inside onResult, after the
                    // optional toast, whatever the code and whether or not a message came back.
                    callback()
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    override fun getClueMonitorInfo(entityId: String, entityType: Int, callBack: (Int, Long) -> Unit) {
        // Shows the loading state up front; onComplete dismisses it.
        showLoading()
        val params = paramOf()
        params["customernumber"] = User.customerNumber
        params["entityId"] = entityId
        params["entityType"] = entityType

        HttpApi.get(
            "/firminfo/monitor/result",
            params,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val json = JSON.parseObject(result) ?: JSONObject()
                    // fastjson2 getIntValue and getLongValue return 0 for absent keys. A response
                    // without monitored or monitorListId (or without data) therefore reports
                    // status 0 and id 0.
                    val monitorStatus = json.getIntValue("monitored")
                    val monitorListId = json.getLongValue("monitorListId")
                    // Example: a response of {"monitored":1,"monitorListId":42} calls callBack(1,
                    // 42), and that id can then be passed to requestGroup or updateGroup.
                    callBack(monitorStatus, monitorListId)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    override fun requestfuction(callback: () -> Unit) {

        var params = paramOf()
        params["customerNumber"] = User.customerNumber ?: ""
        params["moduleType"] = "8"

        HttpApi.get(
            "/operation/customermenu/customerMenuTree",
            params,
            object : StringCallback() {
                // The callback runs inside onResult after the loop, so it also runs when no item
                // matches, with functionlist unchanged.
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val FeaturesEntitys = JSON.parseObject(result);
                    val features = FeaturesEntitys?.getList("items", FeaturesEntity::class.java)

                    // 收集菜单 10700 下的子功能
                    features?.forEach { featuresEntity ->
                        if (featuresEntity.menuId != null && featuresEntity.menuId == 10700L) {
                            featuresEntity?.children?.let {
                                functionlist.addAll(it)

                            }
                        }
                    }

                    // 调用
                    callback()
                }

                override fun onComplete() {
                }
            })
    }
}
