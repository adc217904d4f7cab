/*
 * Presenter for the clue-asset home screen: each request method builds a parameter map, mostly
 * keyed by the current User.customerNumber, and sends it through HttpApi. Each method parses the
 * fastjson2 response and passes the result to the view or to a callback the caller supplies. Two
 * lists, browseInfo and grouplist, are stored on the presenter by their requests, so callers
 * should read them from inside the callback they pass in. Every onComplete dismisses the loading
 * indicator, except in requestList, where isFocus (set by onResume and onPause) first has to be
 * true.
 */
package com.dalvovex.ald.module.assetClue.home

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueGroupList
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.user.User

class ClueHomePresenter(v: ClueHomeContract.V) : BasePresenter<ClueHomeContract.V>(v), ClueHomeContract.P {
    /**
     * Stays null until requestBrowseHistory stores the parsed "items" list; callers should read it
     * from that method's callback.
     */
    override var browseInfo:  List<EntityClueBrowseHistory>? = null
    /**
     * Starts as an empty list rather than null, and getGroupList or requestGroup replace it with
     * the parsed "groupList".
     */
    override var grouplist: List<EntityClueGroupList>? = ArrayList()
    /**
     * True between onResume and onPause; only requestList's onComplete reads it.
     */
    var isFocus = true

    override fun onResume() {
        super.onResume()
        isFocus = true
    }
    override fun onPause() {
        super.onPause()
        isFocus = false

    }

    /**
     * 查询推荐监控的信息列表
     */
    override fun requestList() {
        // The matching dismissLoading in onComplete is skipped while paused, so the indicator can
        // stay up after resuming.
        showLoading()
        val param = paramOf()
        param["customernumber"] = User.customerNumber
        HttpApi.get("/firminfo/property/clues/search/hot-search",param,object :StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                // The response body is expected to be a top-level JSON array; the view call is
                // null-safe, so the parsed list is dropped if no view is attached.
                val jsonArray = JSON.parseArray(result, EntityClueBrowseHistory::class.java)
                view?.onRecommendMonitorInquiry(jsonArray)
            }

            override fun onComplete() {
                if (isFocus)
                    dismissLoading()
            }

        })
    }

    /**
     * 获取线索资产搜索历史
     */
    override fun requestSearchHistory(type: Int,moduleId:String) {
        showLoading()
        // Falls back to an empty string so the serialized body always has a customerNumber field.
        val cusNumber = User.customerNumber ?: ""
        val param = paramOf()
        param["customerNumber"] = cusNumber
        param["searchType"] = type
        param["moduleId"] = moduleId

        // Unlike the GET calls, the parameters here are sent as a JSON string body.
        HttpApi.postJson(
            "/operation/searchRecord/query",
            JSON.toJSONString(param),
            object : StringCallback() {

                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Expects an object wrapping the history entries in a "data" array.
                    val jsonObject = JSON.parseObject(result)
                    val dataList = jsonObject.getList("data", EntitySearchHistory::class.java)
                    view?.onSearchHistory(dataList)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }


    /**
     * 删除搜索历史
     */
    override fun deleteSearchHistory(type: Int, moduleId: String) {
        val cusNumber = User.customerNumber ?: ""
        val param = paramOf()
        param["customerNumber"] = cusNumber
        param["searchType"] = type
        param["moduleId"] = moduleId

        // No showLoading is called before this request, yet onComplete still calls dismissLoading.
        HttpApi.postJson(
            "/operation/searchRecord/clear",
            JSON.toJSONString(param),
            object : StringCallback() {

                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Only code 200 makes the view refresh; any other code leaves the screen as it
                    // is.
                    if (code==200){
                        view?.onRefresh()
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    /**
     * 查询浏览历史
     */
    override fun requestBrowseHistory(callback: () -> Unit) {
        showLoading()
        val cusNumber = User.customerNumber ?: ""
        val param = paramOf()
        param["customerNumber"] = cusNumber
        HttpApi.get("/firminfo/property/clue/scan/history/list",param,object :StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                val jsonObject = JSON.parseObject(result)
                // The list is only stored here; the caller is told in onComplete and reads
                // browseInfo there.
                browseInfo = jsonObject.getList("items", EntityClueBrowseHistory::class.java)
            }

            override fun onComplete() {
                // Runs on completion whether or not onResult stored a new list, so on a failed
                // request the caller sees the previous browseInfo.
                callback.invoke()
                dismissLoading()
            }

        })
    }

    /**
     * 添加监控
     */
    override fun addClueMonitor(customId: Long, type: Int, pos: Int, callback: (Int, String, Int) -> Unit) {
        val cusNumber = User.customerNumber ?: ""

        val paramPut = paramOf()
        paramPut["customerNumber"] = cusNumber
        paramPut["entityId"] = customId
        paramPut["entityType"] = type
        HttpApi.postJson(
            "/firminfo/monitor",
            JSON.toJSONString(paramPut),
            object : StringCallback() {

                override fun onResult(code: Int, result: String?, msg: String?) {
                    // The raw code and message go to the caller, which decides success; pos is
                    // passed back unchanged so the caller can update the item it came from, e.g.
                    // pos 3 returns as 3.
                    if (msg != null) {
                        callback.invoke(code, msg, pos)

                    }

                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    /**
     * 取消监控
     */
    override fun deleteClueMonitor(customId: Long, type: Int, pos: Int, callback: (Int, String, Int) -> Unit) {
        val cusNumber = User.customerNumber ?: ""
        val paramPost = paramOf()
        paramPost["customerNumber"] = cusNumber
        paramPost["entityId"] = customId
        paramPost["entityType"] = type

        HttpApi.postJson(
            "/firminfo/monitor/cancel",
            JSON.toJSONString(paramPost),
            object : StringCallback() {

                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Same contract as addClueMonitor: no callback when the message is null.
                    if (msg != null) {
                        callback.invoke(code, msg, pos)
                    }

                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )

    }

    /**
     * 获取分组列表
     */
    override fun getGroupList(monitorListId: Long, callback: () -> Unit) {
        val cusNumber = User.customerNumber ?: ""
        val param = paramOf()
        param["customerNumber"] = cusNumber
        param["monitorListId"] = monitorListId
        HttpApi.get(
            "/firminfo/monitor/group/list",
            param,
            object : StringCallback() {

                override fun onResult(code: Int, result: String?, msg: String?) {
                    val jsonObject = JSON.parseObject(result)
                    grouplist = jsonObject.getList("groupList", EntityClueGroupList::class.java)
                    // The callback is called here in onResult, not in onComplete, so it runs only
                    // after a result has been parsed and stored; requestGroup does the opposite.
                    callback.invoke()
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    /**
     * 修改分组
     */
    override fun updateGroup(monitorListId: Long, groupId: Long, callback: () -> Unit) {
        val cusNumber = User.customerNumber ?: ""
        val param = paramOf()
        param["customerNumber"] = cusNumber
        param["monitorListId"] = monitorListId
        param["groupId"] = groupId
        HttpApi.postJson(
            "/firminfo/monitor/group/set-group",
            JSON.toJSONString(param),
            object : StringCallback() {

                override fun onResult(code: Int, result: String?, msg: String?) {
                    JSON.parseObject(result)
                    if (msg != null) {
                        // The server's message is shown as a toast, and the callback then runs
                        // whatever the response code.
                        showToast(msg)
                    }
                    callback.invoke()
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    /**
     * 创建分组
     */
    override fun addGroup(name: String) {
        val cusNumber = User.customerNumber ?: ""
        val param = paramOf()
        param["customerNumber"] = cusNumber
        param["groupName"] = name
        HttpApi.postJson(
            "/firminfo/monitor/group",
            JSON.toJSONString(param),
            object : StringCallback() {

                override fun onResult(code: Int, result: String?, msg: String?) {
                    JSON.parseObject(result)
                    // addGroup takes no callback, so the toast is the only feedback on the
                    // outcome.
                    if (msg != null) {
                        showToast(msg)
                    }

                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    /**
     * 线索校验
     */
    override fun verifyClueSingle(type: Int, l: Long, name: String, callback: (Int, String) -> Unit) {
        showLoading()
        val param = paramOf()
        param["customernumber"] = User.customerNumber
        param["entityType"] = type
        param["entityId"] = l
        param["entityName"] = name
        HttpApi.get("/operation/equity-property/check",param,object :StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                // A null message is turned into an empty string so the callback's String parameter
                // is never null.
                callback.invoke(code, msg ?: "")
            }
            override fun onComplete() {
                dismissLoading()
            }

        })
    }

    /**
     * 获取线索的监控信息
     */
    override fun getClueMonitorInfo(entityId: String, entityType: Int, callBack: (Int, Long) -> Unit) {
        showLoading()
        val param = paramOf()
        param["customernumber"] = User.customerNumber
        param["entityId"] = entityId
        param["entityType"] = entityType
        HttpApi.get("/firminfo/monitor/result", param,object :StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                // A null or unparseable body is replaced by an empty object, so the lookups below
                // fall back to their defaults.
                val j = JSON.parseObject(result) ?: JSONObject()
                // getIntValue and getLongValue yield 0 when a field is absent, so a missing
                // monitorListId (or data) reaches the callback as 0 rather than null.
                callBack.invoke(j.getIntValue("monitored"),j.getLongValue("monitorListId"))
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    /**
     * 查询分组
     */
    override fun requestGroup(monitorListId: Long, callback: () -> Unit) {
        val param = paramOf()
        // Only monitorListId is sent, with no customer number, to the same endpoint getGroupList
        // uses.
        param["monitorListId"] = monitorListId
        HttpApi.get("/firminfo/monitor/group/list", param,object :StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                val j = JSON.parseObject(result)
                grouplist= j.getList("groupList", EntityClueGroupList::class.java)

            }

            override fun onComplete() {
                // The callback runs before the indicator is dismissed and even when no result was
                // parsed; in that case grouplist keeps its earlier value.
                callback.invoke()
                dismissLoading()
            }

        })
    }


}
