/*
 * Backs a clue search screen for companies and persons: each method builds parameters from the
 * current customer number and the caller's arguments, sends them through HttpApi, and parses the
 * fastjson answer into fields or callback arguments. The list search keeps its paging state here.
 * pageNum is the next page to ask for, nowPage is the page last requested, info holds the rows
 * gathered so far and total holds the server count, and the view reads these once its callback
 * fires. The two filter option lists come from the GlobalInfo cache, or, when that cache is not
 * filled, from an HttpManager fetch whose FlowBus event is bound to the view's lifecycle owner.
 * The monitor, group and check calls report the server code or message back through lambdas or
 * toasts and dismiss loading in onComplete.
 */
package com.dalvovex.ald.module.assetClue.home.search.fragment

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueGroupList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries
import com.dalvovex.ald.module.user.User

class AssetClueEntPresenter(v: AssetClueEntContract.V) :
    BasePresenter<AssetClueEntContract.V>(v), AssetClueEntContract.P {

    /**
     * Set just before each list request is sent, so while a page is loading it already names that
     * page.
     */
    override var nowPage: Int = 0
    /**
     * Rows shown in the list: replaced on a fresh search, appended on load-more, and it can become
     * null when a fresh answer carries no data.
     */
    override var info: MutableList<EntityClueEntPerNew.DataBean>? = mutableListOf()
    /**
     * Server row count kept as text; it becomes "0" when the page object or its total is missing.
     */
    override var total: String = "0"
    /**
     * Starts at 1, becomes 0 after a 200 answer from the equity check, and goes back to 1 only on
     * trace code 20701001.
     */
    override var clickFlag: Int? = 1
    override var tipmsg: String? = ""
    /**
     * Next page to request; it is reset to 1 by a fresh search and advanced after every list
     * answer.
     */
    private var pageNum = 1
    //关注列表
    override var grouplist: List<EntityClueGroupList>? =
        mutableListOf()

    /** 根据不同的筛选tab，请求不同列表 */
    override fun requestList(
        requestListUrl: String, punishType: String, isLoadMore: Boolean, keySearch: String,
        filter1Value: String, filter2Value: String, callback: () -> Unit
    ) {
        // A load-more keeps pageNum, which the previous answer already advanced: a fresh search
        // asks for page 1, its answer sets pageNum to 2, and the next load-more asks for page 2.
        if (!isLoadMore) {
            pageNum = 1
        }
        val params = paramOf().apply {
            this["keyWords"] = keySearch
            this["areaCode"] = filter1Value
            this["industryCode"] = filter2Value
            this["searchType"] = punishType
            this["customernumber"] = User.getCustomerNumber()
            this["pageNum"] = pageNum
            // Fixed page size of 20 rows per request.
            this["pageSize"] = 20
        }
        nowPage = pageNum
        HttpApi.postJson(
            requestListUrl,
            JSON.toJSONString(params),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Both page objects are read from every answer, but punishType picks the one
                    // that is used.
                    val json = JSON.parseObject(result)
                    val personPage = json.getObject(
                        "personPage",
                        EntityClueEntPerNew::class.java
                    )
                    val companyPage = json.getObject(
                        "companyPage",
                        EntityClueEntPerNew::class.java
                    )
                    // Advanced on every answer, even an empty one or one whose punishType is
                    // neither "1" nor "2"; in that last case info and total stay as they were.
                    pageNum++
                    if (punishType == "1") {//企业
                        // With punishType "1" only companyPage feeds total and info.
                        total = (companyPage?.total ?: 0).toString()
                        val data = companyPage?.data
                        if (isLoadMore) {
                            // A load-more appends only while info holds fewer rows than total:
                            // with total 45 and 40 rows held, the new page is added; with 45 held,
                            // it is dropped. A null info is first replaced by a new empty list.
                            if ((info?.size ?: 0) < total!!.toInt()) {
                                data?.apply { (info ?: mutableListOf<EntityClueEntPerNew.DataBean>().also { info = it }).addAll(data) }
                            }
                        } else {
                            // A fresh search replaces info with a copy of the page data, or with
                            // null when the page has none.
                            info = data?.toMutableList()
                        }
                    } else if (punishType == "2") {//人员
                        // With punishType "2" personPage is used under the same append and replace
                        // rules.
                        total = (personPage?.total ?: 0).toString()
                        val data = personPage?.data
                        if (isLoadMore) {
                            if ((info?.size ?: 0) < total!!.toInt()) {
                                data?.apply { (info ?: mutableListOf<EntityClueEntPerNew.DataBean>().also { info = it }).addAll(data) }
                            }
                        } else {
                            info = data?.toMutableList()
                        }
                    }
                }

                // The caller is told from onComplete, not from onResult, and then reads info,
                // total and nowPage from this presenter.
                override fun onComplete() {
                    callback.invoke()
                }
            }
        )
    }

    override fun getCustomerEquityFindproperty() {

        val params = paramOf().apply {
            this["customernumber"] = User.getCustomerNumber()
        }
        HttpApi.get(
            "/operation/customerEquity/getCustomerEquityFindproperty",
            params,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Any code other than 200 leaves clickFlag unchanged, but tipmsg is still
                    // overwritten with msg, which may be null.
                    if (code == 200) {
                        clickFlag = 0
                    }
                    tipmsg = msg
                }

                override fun onTraceCode(tracecode: Int, msg: String?) {
                    // Only this trace code changes the state; other trace codes are ignored.
                    if (tracecode == 20701001) {
                        clickFlag = 1
                        tipmsg = msg
                    }
                }

                // This method calls no showLoading, so completion has nothing to undo.
                override fun onComplete() {

                }
            })
    }

    override fun requestFilterOneOption() {
        val globalCityLevelList = GlobalInfo.getCityOptionsLevel3()
        // A cached list with one entry or fewer counts as not loaded, so a fetch is started.
        if (globalCityLevelList.isEmpty() || globalCityLevelList.size <= 1) {
            HttpManager.requestCityInfo()
            // The handler is bound to the view's lifecycle owner and reads GlobalInfo again rather
            // than the event payload. With no view or owner the fetch still runs, but nothing
            // delivers options to the view.
            view?.viewLifecycleOwner?.apply {
                FlowBus.with<EntityCities>("Global.cityInfo").register(this) {
                    val cityLevelList = GlobalInfo.getCityOptionsLevel3()
                    view?.onFilterOneOption(cityLevelList)
                }
            }
        } else {
            // On a cache hit the options reach the view at once, with no request.
            view?.onFilterOneOption(globalCityLevelList)
        }
    }

    override fun requestFilterTwoOption() {
        val globalIndustryLevelList = GlobalInfo.getIndustryOptionsLevel3()
        // The same cache-or-fetch rule as the city filter, using the industry cache and the
        // "Global.industryInfoOld" event.
        if (globalIndustryLevelList.isEmpty() || globalIndustryLevelList.size <= 1) {
            HttpManager.requestIndustryInfoOld()
            view?.viewLifecycleOwner?.apply {
                FlowBus.with<EntityIndustries>("Global.industryInfoOld").register(this) {
                    val industryLevelList = GlobalInfo.getIndustryOptionsLevel3()
                    view?.onFilterTwoOption(industryLevelList)
                }
            }
        } else {
            view?.onFilterTwoOption(globalIndustryLevelList)
        }
    }


    override fun addClueMonitor(
        customId: Long, type: Int, pos: Int,
        callback: (Int, String, Int) -> Unit
    ) {
        val customerNumber = User.getCustomerNumber()
        val params = paramOf().apply {
            // A missing customer number is sent as an empty string here, whereas the list and
            // check requests pass getCustomerNumber() as is.
            this["customerNumber"] = customerNumber ?: ""
            this["entityId"] = customId
            this["entityType"] = type
        }
        HttpApi.postJson(
            "/firminfo/monitor",
            JSON.toJSONString(params),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // The callback fires only when the server sent a message; pos comes back
                    // unchanged so the caller can update that row.
                    msg?.let { callback(code, it, pos) }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun deleteClueMonitor(
        customId: Long, type: Int, pos: Int,
        callback: (Int, String, Int) -> Unit
    ) {
        val customerNumber = User.getCustomerNumber()
        val params = paramOf().apply {
            this["customerNumber"] = customerNumber ?: ""
            this["entityId"] = customId
            this["entityType"] = type
        }
        // Sends the same parameters as addClueMonitor to the cancel endpoint, with the same
        // callback contract.
        HttpApi.postJson(
            "/firminfo/monitor/cancel",
            JSON.toJSONString(params),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    msg?.let { callback(code, it, pos) }

                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun requestGroup(monitorListId: Long, callback: () -> Unit) {
        val params = paramOf().apply {
            this["monitorListId"] = monitorListId
        }
        HttpApi.get(
            "/firminfo/monitor/group/list",
            params,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val json = JSON.parseObject(result)
                    // grouplist is replaced by the groupList array of the answer.
                    grouplist =
                        json.getList("groupList", EntityClueGroupList::class.java)
                }

                override fun onComplete() {
                    // The callback runs before loading is dismissed and is where the caller reads
                    // grouplist.
                    callback()
                    dismissLoading()
                }
            }
        )
    }

    override fun addGroup(name: String) {
        val customerNumber = User.getCustomerNumber()
        val params = paramOf().apply {
            this["customerNumber"] = customerNumber ?: ""
            this["groupName"] = name
        }
        HttpApi.postJson(
            "/firminfo/monitor/group",
            JSON.toJSONString(params),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val json = JSON.parseObject(result)
                    // Only the server message is shown, as a toast; no callback tells the caller
                    // that the group was added.
                    msg?.let { showToast(it) }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun updateGroup(monitorListId: Long, groupId: Long, callback: () -> Unit) {
        val customerNumber = User.getCustomerNumber()
        val params = paramOf().apply {
            this["customerNumber"] = customerNumber ?: ""
            this["monitorListId"] = monitorListId
            this["groupId"] = groupId
        }
        HttpApi.postJson(
            "/firminfo/monitor/group/set-group",
            JSON.toJSONString(params),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val json = JSON.parseObject(result)
                    msg?.let { showToast(it) }
                    // This callback sits in onResult, after the toast, so it runs only when an
                    // answer arrives, unlike requestGroup's callback, which sits in onComplete.
                    callback()
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun getClueMonitorInfo(
        entityId: String,
        entityType: Int,
        callBack: (Int, Long) -> Unit
    ) {
        // Loading is shown here and hidden in onComplete.
        showLoading()
        val params = paramOf().apply {
            this["customernumber"] = User.getCustomerNumber()
            this["entityId"] = entityId
            this["entityType"] = entityType
        }
        HttpApi.get(
            "/firminfo/monitor/result",
            params,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // A null parse result is replaced by an empty object so the reads below need
                    // no null checks.
                    val json = JSON.parseObject(result) ?: JSONObject()
                    // getIntValue and getLongValue yield 0 when the key is absent (or the answer has
                    // no data), so the callback always receives numbers.
                    val monitored = json.getIntValue("monitored")
                    val monitorListId = json.getLongValue("monitorListId")
                    // An answer of {"monitored":1,"monitorListId":88} gives callBack(1, 88), and
                    // an empty answer gives callBack(0, 0).
                    callBack(monitored, monitorListId)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun verifyClueSingle(
        type: Int,
        l: Long,
        name: String,
        callback: (Int, String) -> Unit)
    {
        // Loading is shown here and hidden in onComplete.
        showLoading()
        val params = paramOf().apply {
            this["customernumber"] = User.getCustomerNumber()
            this["entityType"] = type
            this["entityId"] = l
            this["entityName"] = name
        }
        HttpApi.get(
            "/operation/equity-property/check",
            params,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Runs for every result code, which is passed on unchanged; a null message
                    // becomes "", so the caller always gets a string.
                    callback(code, msg?: "")
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

}
