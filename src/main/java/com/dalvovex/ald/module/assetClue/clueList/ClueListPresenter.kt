/*
 * Drives a clue-list screen: it keeps the filter state and the paged clue list, calls the backend
 * through HttpApi, reads the JSON with fastjson2 and hands the results to the view. requestInfo is
 * the main path. It turns the view's filter values into query parameters, asks for ten rows per
 * page, then either appends the rows or replaces the list depending on the view's isLoadMore flag.
 * From the same response it rebuilds the three linkage filter trees through handleFilterOption.
 * The other methods each make one request: collecting a clue, hot-search history, groups,
 * verifying a clue, and monitoring. Most report back through a caller-supplied lambda and dismiss
 * the loading indicator in onComplete.
 */
package com.dalvovex.ald.module.assetClue.clueList

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.assetClue.clueList.entity.EntityClueMonitorNew
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueGroupList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityAddCollectPost
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueDetailNew
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.assets.clue.entity.EntityAsserts
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.OptionLinkageCountPopup

class ClueListPresenter(v : ClueListContract.V) : BasePresenter<ClueListContract.V>(v), ClueListContract.P {

    /**
     * Filter and name state lives on the presenter so the view can read it through the contract.
     */
    override var optionDirection: String? = null
    override var optionAssets: String? = null
    override var optionDifficulty: String? = null
    override var optionTime: String? = null
    override var name: String? = null
    override var info: MutableList<EntityClueMonitorNew>? = mutableListOf()
    /**
     * Kept as a string and converted with toInt when requestInfo decides whether a load-more page
     * may still be appended.
     */
    override var total: String? = "0"
    /**
     * Next page to request. It is reset to 1 on a fresh load and grows by one after each non-empty
     * response body.
     */
    private var pageNum: Int = 1
    /**
     * Page number of the request just sent. It is set before the answer arrives, so it can run one
     * ahead of the rows actually shown.
     */
    override var nowPage: Int? = 1
    /**
     * These three trees are replaced from conditionVO on every non-empty requestInfo response.
     */
    override var filterOneOption : List<OptionLinkageCountPopup.OptionEntity> = mutableListOf()
    override var filterTwoOption : List<OptionLinkageCountPopup.OptionEntity> = mutableListOf()
    override var filterThreeOption : List<OptionLinkageCountPopup.OptionEntity> = mutableListOf()
    override var amountString : String = ""
    override var amountUnit : String = ""
    /**
     * Replaced by requestGroup from the response's "groupList".
     */
    override var grouplist: List<EntityClueGroupList>? = mutableListOf()

    /**
     * Only a non-null "name" extra overwrites name, so a missing extra keeps the current value.
     */
    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        intent?.extras?.let {
            it.getString("name")?.let {
                name = it
            }
        }
    }

    /**
     * filter1Value maps to clueClassification, filter2Value to directionType, and filter3Value to
     * assetType (level 1) or clueModel (level 2); any other filterlevel sends no filter3
     * parameter.
     */
    override fun requestInfo(filter1Value : String, filter2Value : String, filter3Value : String, filter5Value : String, filterlevel : Int) {
        val context = this
        if (context.view?.isLoadMore == false) {
            showLoading()
            pageNum = 1
        }
        val params = paramOf().apply {
            put("customernumber", User.customerNumber)
            put("directionType",filter2Value)
            when (filterlevel) {
                1 -> {
                    put("assetType",filter3Value)
                }
                2 -> {
                    put("clueModel",filter3Value)
                }
            }
            // An empty filter5Value sends no time parameter. A value with "|" is split at the last
            // bar, so "x|y|z" gives start "x|y" and end "z".
            if(filter5Value.length > 0){
                if(filter5Value.contains("|")){
                    val startStr = filter5Value.substring(0,filter5Value.lastIndexOf("|"))
                    val endStr = filter5Value.substring(filter5Value.lastIndexOf("|") + 1)
                    put("updateTimeStart",startStr)
                    put("updateTimeEnd",endStr)
                }else{
                    put("updateTime",filter5Value)
                }
            }

            put("clueClassification",filter1Value)
            put("pageNum", pageNum)
            put("pageSize", 10)
        }
        nowPage = pageNum
        // Every parameter besides the filters comes from the user's customer number and the paging
        // state.
        HttpApi.get("/firminfo/clue-monitor", params, object : StringCallback() {
            override fun onResult(code: Int, resobj: String?, msg: String?) {
                // An empty or null body shows an empty list but leaves info, total and pageNum
                // untouched.
                if(resobj?.length == 0 || resobj == null){
                    view?.refreshList(mutableListOf())
                }else{
                    val jsonObject = JSON.parseObject(resobj)
                    total = (jsonObject?.getIntValue("total") ?: 0).toString()
                    amountString = jsonObject.getString("amount") ?: ""
                    amountUnit = jsonObject.getString("amountUnit") ?: ""
                    // conditionVO is a nested JSON string parsed on its own into the bean that
                    // feeds the filter trees.
                    val conditionVOBean = JSON.parseObject(jsonObject.getString("conditionVO"), EntityClueDetailNew.ConditionVOBean::class.java)
                    handleFilterOption(conditionVOBean)
                    var tmp = jsonObject?.getList("item", EntityClueMonitorNew::class.java)
                    // The page counter advances for any parsed body, whether or not it held items.
                    pageNum = pageNum + 1
                    if (context.view?.isLoadMore == true) {
                        // Appends only while fewer rows are held than total. With total "25", 20
                        // rows held and 5 returned, the list grows to 25, and the next load-more
                        // appends nothing but still refreshes.
                        if ((info?.size ?: 0) < total!!.toInt() && tmp != null) {
                           info = (info ?: mutableListOf()).apply { addAll(tmp) }
                        }
                    } else {
                        // A fresh load replaces the list with this page, which may be null;
                        // orEmpty below turns that into an empty list for the view.
                        info = tmp
                    }
                    view?.refreshList(info.orEmpty())
                }



            }

            override fun onComplete() {
                // Runs for load-more pages too, although showLoading is only called for fresh
                // loads.
                dismissLoading()
            }
        })

    }
    /**
     * True while a dictionary request is outstanding, so repeat calls return early. onComplete
     * clears it, so a later call fetches again.
     */
    private var dictFlag = false
    /**
     * Both are filled from the dictionary response; a null result sets both to null.
     */
    var filterClueType : EntityAsserts.Item? = null
    var filterAssetType : EntityAsserts.Asset? = null
    override fun requestDict(){
        if(this.dictFlag == true){
            return
        }
        HttpApi.get("/riskmonitor/property/assetTypeAndItemKeyList", mapOf(), (object : EntityCallback<EntityAsserts>(EntityAsserts::class.java) {
            override fun onResult(code: Int, result: EntityAsserts?, msg: String?) {
                filterClueType = result?.item
                filterAssetType = result?.asset
            }
            override fun onComplete() {
                dictFlag = false
            }
        }))
        // Set after the request is issued, so any further requestDict call is dropped until
        // onComplete runs.
        dictFlag = true
    }

    /**
     * Builds one static group, "更新时间" (update time), with six time options and hands it to the
     * view without any network call.
     */
    override fun requestFilterFourOption() {
        val dataList = mutableListOf<FilterListMorePopup.ItemTypeEntity>()
        val timeData = mutableListOf<FilterListMorePopup.OptionEntity>()


        // The first option, "全部" (all), is the only one built with an empty value and an extra
        // true argument.
        timeData.add(FilterListMorePopup.OptionEntity("全部", "", false,true))
        timeData.add(FilterListMorePopup.OptionEntity("今天", "today", false))
        timeData.add(FilterListMorePopup.OptionEntity("近一周", "week", false))
        timeData.add(FilterListMorePopup.OptionEntity("近一月", "month", false))
        timeData.add(FilterListMorePopup.OptionEntity("近一年", "year", false))
        timeData.add(FilterListMorePopup.OptionEntity("自定义时间", "self-time", false))

        val timeItem = FilterListMorePopup.ItemTypeEntity("更新时间", timeData)

        dataList.add(timeItem)

        view?.onFilterFourOption(dataList)
    }

    /**
     * Builds the three linkage filter option trees (clue object, property direction, clue type) from conditionVO
     */
    private fun handleFilterOption(conditionVO : EntityClueDetailNew.ConditionVOBean){
        // Tree one has three levels. A root "全部线索对象" (all clue objects) entry sits at index 0, so
        // the server entry at forEachIndexed index lands at index + 1.
        val oneOption = conditionVO.cueObject
        val listCueObject = mutableListOf<OptionLinkageCountPopup.OptionEntity>()
        listCueObject.add(OptionLinkageCountPopup.OptionEntity(mutableListOf(), 1, "全部线索对象", 0, ""))
        oneOption?.forEachIndexed { index, filter ->
            listCueObject.add(
                OptionLinkageCountPopup.OptionEntity(
                    mutableListOf(), 1,
                    filter.key,
                    filter.count,
                    filter.value.toString(),
                    null,
                    null,
                    null,
                    filter.select != null && filter.select == 1)
            )
            // A level-2 "全部" (all) entry is added first, carrying the parent's key, count and
            // value, so child index2 sits at position index2 + 1.
            if (!filter.children.isNullOrEmpty()) {
                val item = OptionLinkageCountPopup.OptionEntity(mutableListOf(), 2, "全部", 0, "",  filter.key,filter.count , filter.value.toString())
                listCueObject[index + 1].childs.add(item)
            }
            // The index2 + 1 offset holds because this loop only runs when children is non-empty,
            // which is exactly when the "全部" entry was added.
            filter.children?.forEachIndexed { index2, bean ->
                listCueObject[index + 1].childs.add(
                    if(bean.entityType != null && bean.entityType != 0){
                        // A non-null, non-zero entityType is prefixed to the value, so entityType
                        // 2 with value 15 becomes "2#15". An entry is marked selected only when
                        // select equals 1.
                        val entityOption = OptionLinkageCountPopup.OptionEntity(mutableListOf(), 2, bean.key, bean.count, bean.entityType.toString()  + "#" + bean.value, null, null, null, bean.select != null && bean.select == 1)
                        entityOption
                    }else{
                        val entityOption = OptionLinkageCountPopup.OptionEntity(mutableListOf(), 2, bean.key, bean.count, bean.value.toString(), null, null, null, bean.select != null && bean.select == 1)
                        entityOption
                    }
                )
                // Same scheme one level deeper: a level-3 "全部" entry goes first, so grandchildren
                // follow it.
                if (!bean.children.isNullOrEmpty()) {
                    val item = OptionLinkageCountPopup.OptionEntity(mutableListOf(), 3, "全部", 0, "",  bean.key,bean.count , bean.value.toString())
                    listCueObject[index + 1].childs[index2 + 1].childs.add(item)
                }
                bean.children?.forEachIndexed { _, it ->
                    listCueObject[index + 1].childs[index2 + 1].childs.add(
                        if(it.entityType != null && it.entityType != 0){
                            val entityOption = OptionLinkageCountPopup.OptionEntity(mutableListOf(), 3, it.key, it.count, it.entityType.toString() + "#" + it.value, null, null, null, it.select != null && it.select == 1)
                            entityOption
                        }else{
                            val entityOption = OptionLinkageCountPopup.OptionEntity(mutableListOf(), 3, it.key, it.count, it.value.toString(), null, null, null, it.select != null && it.select == 1)
                            entityOption
                        }
                        )
                }
            }
        }

        filterOneOption = listCueObject
        // Tree two, property direction, is flat: a "全部财产流向" (all property directions) root plus
        // one level-1 entry per server item.
        val twoOption = conditionVO.propertyDirection
        val listPropertyDirection = mutableListOf <OptionLinkageCountPopup.OptionEntity>()
        listPropertyDirection.add(OptionLinkageCountPopup.OptionEntity(mutableListOf(), 1, "全部财产流向", 0, ""))
        twoOption?.forEachIndexed { index, filter ->
            listPropertyDirection.add(OptionLinkageCountPopup.OptionEntity(mutableListOf(), 1,filter.key,filter.count,filter.value.toString(),null,null,null,filter.select != null && filter.select == 1))
        }
        filterTwoOption = listPropertyDirection
        // Tree three, clue type, has two levels and uses the same "全部" offset scheme, with no
        // entityType prefix.
        val threeOption = conditionVO.cueType
        val listCueType = mutableListOf <OptionLinkageCountPopup.OptionEntity>()
        listCueType.add(OptionLinkageCountPopup.OptionEntity(mutableListOf(), 1, "全部线索类型", 0, ""))
        threeOption?.forEachIndexed { index, filter ->
            listCueType.add(OptionLinkageCountPopup.OptionEntity(mutableListOf(), 1,filter.key,filter.count,filter.value.toString(),null,null,null,filter.select != null && filter.select == 1))
            if (!filter.children.isNullOrEmpty()) {
                val item = OptionLinkageCountPopup.OptionEntity(mutableListOf(), 2, "全部", 0, "",  filter.key,filter.count , filter.value.toString())
                listCueType[index + 1].childs.add(item)
            }
            filter.children?.forEachIndexed { index2, bean ->
                listCueType[index + 1].childs.add(
                    OptionLinkageCountPopup.OptionEntity(mutableListOf(), 2, bean.key, bean.count, bean.value.toString(), null, null, null, bean.select != null && bean.select == 1)
                )
            }
        }
        filterThreeOption = listCueType
    }
    /**
     * Posts the collect payload as JSON. The caller hears back only when the server message is
     * non-null.
     */
    override fun addCollect(postjson : EntityAddCollectPost, position : Int,callback: (code:Int,msg:String?) -> Unit)  {
        showLoading()
        HttpApi.postJson("/firminfo/customer-collection/collections", JSON.toJSONString(postjson), object : StringCallback() {

            override fun onResult(code: Int, result: String?, msg: String?) {
                msg?.let { callback(code,it) }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }
    /**
     * Calls the view's own loading methods, not the presenter's, around the request.
     */
    override fun requestList() {
        view?.showLoading()
        var params = paramOf().apply {
            put("customernumber", User.customerNumber)
        }
        HttpApi.get("/firminfo/property/clues/search/hot-search", params, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // The body is read as a JSON array of browse-history entries and passed straight
                // to the view.
                var jsonObject = JSON.parseArray<EntityClueBrowseHistory>(result,EntityClueBrowseHistory::class.java)
                view?.onRecommendMonitorInquiry(jsonObject)
            }
            override fun onComplete() {
                view?.dismissLoading()
            }
        })
    }

    /**
     * 添加分组
     * @param name String
     */
    override fun addGroup(name : String){
        // A null customer number is sent as an empty string.
        val customerNumber = User.customerNumber ?: ""
        val params = paramOf().apply {
            put("customerNumber", customerNumber)
            put("groupName", name)
        }
        HttpApi.postJson("/firminfo/monitor/group",JSON.toJSONString(params),object  : StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                JSON.parseObject(result)
                // Only the server message reaches the user, as a toast; the parsed body is not
                // kept.
                msg?.let { showToast(msg) }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }
    /**
     * 核实单个线索
     */
    override fun verifyClueSingle(type : Int, id : Long, name : String, callback: (Int, String?) -> Unit) {
        // The callback always fires from onResult, with a null message turned into "".
        showLoading()
        val params = paramOf().apply {
            put("customernumber", User.customerNumber)
            put("entityType", type)
            put("entityId", id)
            put("entityName", name)
        }
        HttpApi.get("/operation/equity-property/check", params, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                callback(code, msg ?: "")
            }
            override fun onComplete() {
                dismissLoading()
            }
        })
    }
    /**获取监测结果 GET /firminfo/monitor/result */
    override fun getClueMonitorInfo(entityId: String, entityType: Int, callBack: (Int, Long) -> Unit) {
        // getIntValue and getLongValue fall back to 0 when "monitored" or "monitorListId" is
        // absent, as when the answer has no data.
        showLoading()
        val params = paramOf().apply {
            put("customernumber", User.customerNumber)
            put("entityId", entityId)
            put("entityType", entityType)
        }
        HttpApi.get("/firminfo/monitor/result", params, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // A body that parses to null is replaced by an empty object, so both lookups below
                // fall back to 0.
                val jsonObject = JSON.parseObject(result) ?: JSONObject()
                val monitored = jsonObject.getIntValue("monitored")
                val listId = jsonObject.getLongValue("monitorListId")
                callBack(monitored, listId)
            }
            override fun onComplete() {
                dismissLoading()
            }
        })
    }
    /**
     * 获取分组
     * @param monitorListId Long
     */
    override fun requestGroup(monitorListId : Long,  callback: () -> Unit) {
        val params = paramOf().apply {
            put("monitorListId", monitorListId)
        }
        // The caller's callback is run from onComplete, not onResult, and reads the refreshed list
        // from grouplist.
        HttpApi.get("/firminfo/monitor/group/list",params,object  : StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                val jsonObject = JSON.parseObject(result)
                // Assigning a new list replaces the groups outright; nothing is merged with the
                // previous list.
                grouplist = jsonObject.getList("groupList", EntityClueGroupList::class.java)
            }

            override fun onComplete() {
                callback()
                dismissLoading()
            }

        })
    }
    /**
     * 添加监测
     * @param customId Long
     * @param pos Int
     */
    override fun addClueMonitor(customId : Long,type : Int, pos : Int, callback: (code:Int,msg:String,pos:Int) -> Unit) {
        // Unlike requestInfo, this request and the cancel request below use the key
        // "customerNumber", with a null number sent as "".
        val customerNumber = User.customerNumber ?: ""
        val params = paramOf().apply {
            put("customerNumber", customerNumber)
            put("entityId", customId)
            put("entityType", type)
        }
        HttpApi.postJson("/firminfo/monitor",JSON.toJSONString(params),object  : StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                // pos is echoed back so the caller can update the matching row. Nothing is
                // reported when msg is null.
                msg?.let { callback(code,it,pos) }
            }

            override fun onComplete() {
                dismissLoading()
            }

        })
    }
    /**
     * 取消监测
     * @param customId Long
     * @param pos Int
     */
    override fun deleteClueMonitor(customId : Long,type: Int, pos: Int, callback: (code:Int,msg:String,pos:Int) -> Unit) {
        val customerNumber = User.customerNumber ?: ""
        val params = paramOf().apply {
                put("customerNumber", customerNumber)
                put("entityId", customId)
                put("entityType", type)
        }
        // Mirrors addClueMonitor against the cancel endpoint, with the same pos echo and the same
        // silent null-message case.
        HttpApi.postJson("/firminfo/monitor/cancel",JSON.toJSONString(params),object  : StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                msg?.let { callback(code,it,pos) }
            }

            override fun onComplete() {
                dismissLoading()
            }

        })
    }
}
