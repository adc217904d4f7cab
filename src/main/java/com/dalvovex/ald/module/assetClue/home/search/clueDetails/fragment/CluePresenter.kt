/*
 * Drives a clue detail screen that works over HttpApi. getDetailList loads a paged clue list, and
 * handleFilterOption turns the conditions in each page response into three option trees for
 * OptionLinkageCountPopup. requestFilterFourOption builds a fixed value and time filter list, and
 * other calls fetch the asset-type dictionary, assessment and debt data, collections, monitor
 * state and monitor groups. Most results are written into public fields, and the view reads them
 * once the matching callback or onComplete fires. pageNum is shared by first loads and load-more
 * calls: a first load resets it to 1, and each parsed response moves it on by one.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueGroupList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityAddCollectPost
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueDetailNew
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntDetailsList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityMonitorRelateList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityRequestClueDetail
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.assets.clue.entity.EntityAsserts
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.OptionLinkageCountPopup

/**
 * 线索详情
 * */
class CluePresenter(v: ClueContract.V) : BasePresenter<ClueContract.V>(v), ClueContract.P {

    /**
     * Blocks overlapping dictionary requests: it becomes true once a request is issued and goes
     * back to false in that request's onComplete.
     */
    private var dictFlag = false//是否正在请求字典信息
    /**
     * Filled from the dictionary response in requestDict; it is null until then, or if the
     * response had no asset part.
     */
    var filterAssetType: EntityAsserts.Asset? = null//资产类型筛选
    var filterClueType: EntityAsserts.Item? = null//线索类型筛选
    /**
     * Set to true in onDestroy before the base cleanup runs.
     */
    var isExit = false

    /**数据信息*/
    override var name: String?=null
    /** 分页 */
    override var info: MutableList<EntityClueDetailNew.PageableDataBean.PageItemsBean> = ArrayList()
    /**搜索隐藏框 */
    override var infosec: List<EntityClueEntDetailsList.Item>? = ArrayList()
    /**财产评估数据 */
    override var infoConditionAssessment: List<String> = ArrayList()
    /**债务线索 */
    override var infoRecoveryLead: List<String> = ArrayList()
    /** 总数*/
    override var total: Int? = 0
    /**分页
     * 总金额*/
    override var totalValue: String? = ""
    /**分页
     * 总金额单位*/
    override var totalValueUnit: String? = ""
    /**搜索隐藏框 */
    override var totalsec: Int? = 0
    /**监控标识 */
    override var monitorStatus:String? = "0"

    private var pageNum = 1//页码
    private var pageNumsec = 1//副列表页码
    /** 当前页面*/
    override var nowPage: Int? = 1
    /** 总页面*/
    override var toatalPage: Int? = 1
    //加入监控
    override var relateList: List<EntityMonitorRelateList>? = ArrayList()
    //筛选条件过滤
    override var optionAssets: String? = null//筛选条件资产类型
    override var optionDirection: String? = null//财产流向
    override var optionDifficulty: String? = null//难易程度
    override var optionTime: String? = null//时间类型

    /**
     * Level-one roots of the clue-object tree rebuilt by handleFilterOption; element 0 is always
     * the "全部线索对象" entry with an empty value.
     */
    override var filterOneOption: List<OptionLinkageCountPopup.OptionEntity>? = ArrayList()
    /**
     * Flat property-direction list whose element 0 is "全部财产流向"; it is replaced on every list
     * response.
     */
    override var filterTwoOption: List<OptionLinkageCountPopup.OptionEntity>? = ArrayList()
    /**
     * Clue-type tree of up to two levels whose element 0 is "全部线索类型"; it is replaced on every list
     * response.
     */
    override var filterThreeOption: List<OptionLinkageCountPopup.OptionEntity>? = ArrayList()

    //监控分组的请求数据
    override var grouplist: List<EntityClueGroupList>? = ArrayList()
    /**
     * Taken from conditionVO.customRelationFlag on each list response, or 1 when that is missing.
     */
    override var customRelation: Int? = 1
    override var relatedList: List<EntityClueDetailNew.RelatedEntityBean>? = ArrayList()


    /**
     * 请求资产类型信息字典
     */
    override fun requestDict() {
        // While a dictionary request is pending, a second call returns at once, so at most one
        // request is in flight.
        if (dictFlag) return
        HttpApi.get(
            path = "/riskmonitor/property/assetTypeAndItemKeyList",
            param = emptyMap(),
            callBack = object : EntityCallback<EntityAsserts>(EntityAsserts::class.java) {
                override fun onResult(code: Int, result: EntityAsserts?, msg: String?) {
                    // A null result sets both filters to null instead of keeping earlier values.
                    filterClueType = result?.item
                    filterAssetType = result?.asset
                }

                override fun onComplete() {
                    dictFlag = false
                }
            })
        // The flag is set after the request is handed to HttpApi, and onComplete clears it again.
        dictFlag = true
    }

    /**
     * 构建更多筛选项
     */
    override fun requestFilterFourOption() {
        // Builds two groups, 预估价值 and 更新时间. Each starts with a "全部" entry that has an empty value
        // and passes true as its fourth argument; the other entries pass only three. Worth bands
        // use the values "1" to "4", and time ranges use keys such as "today" or "self-time".
        val moneyList = ArrayList<FilterListMorePopup.ItemTypeEntity>()
        //预估价值
        val worthList = ArrayList<FilterListMorePopup.OptionEntity>()
        worthList.add(FilterListMorePopup.OptionEntity("全部", "", false, true))
        worthList.add(FilterListMorePopup.OptionEntity("1万元以下", "1", false))
        worthList.add(FilterListMorePopup.OptionEntity("1-10万元", "2", false))
        worthList.add(FilterListMorePopup.OptionEntity("10-100万元", "3", false))
        worthList.add(FilterListMorePopup.OptionEntity("100万元以上", "4", false))
        val timeList = ArrayList<FilterListMorePopup.OptionEntity>()
        timeList.add(FilterListMorePopup.OptionEntity("全部", "", false, true))
        timeList.add(FilterListMorePopup.OptionEntity("今天", "today", false))
        timeList.add(FilterListMorePopup.OptionEntity("近一周", "week", false))
        timeList.add(FilterListMorePopup.OptionEntity("近一月", "month", false))
        timeList.add(FilterListMorePopup.OptionEntity("近一年", "year", false))
        timeList.add(FilterListMorePopup.OptionEntity("自定义时间", "self-time", false))
        moneyList.add(FilterListMorePopup.ItemTypeEntity("预估价值", worthList))
        moneyList.add(FilterListMorePopup.ItemTypeEntity("更新时间", timeList))
        // A detached view gives null here, so the built list is then dropped with no error.
        view?.onFilterFourOption(moneyList)

    }

    override fun onDestroy() {
        isExit = true
        super.onDestroy()
    }

    /**
     * 请求列表
     * isLoadMore是否是加载更多请求
     */
    override fun getDetailList(isLoadMore:Boolean,requestEntity: EntityRequestClueDetail,callback:()->Unit) {
        // A first load resets paging, empties the current list and shows the loading state. A
        // load-more call keeps the pageNum that the last response left behind.
        if (!isLoadMore){
            pageNum = 1
            this.info.clear()
            showLoading()
        }
        // Page size is fixed at 10, and nowPage records the page being asked for. Example: a first
        // load asks for page 1 and its response moves pageNum to 2, so the next load-more asks for
        // page 2.
        requestEntity.pageIndex = pageNum
        requestEntity.pageSize = 10
        nowPage = pageNum
        HttpApi.postJson(
            path = "/firminfo/property/clues/search/findCluePageList",
            json = JSON.toJSONString(requestEntity),
            callBack = object : StringCallback(){
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // The whole page response is parsed into EntityClueDetailNew; both the summary
                    // fields and the filter trees below come from it.
                    val ecdn = JSON.parseObject(result, EntityClueDetailNew::class.java)//总数
                    // total and totalsec both take totalElements, with 0 when it is missing.
                    // toatalPage and customRelation fall back to 1.
                    total = ecdn.pageableData?.totalElements?:0
                    totalsec = ecdn.pageableData?.totalElements?:0
                    toatalPage = ecdn.pageableData?.totalPage?:1
                    customRelation = ecdn.conditionVO?.customRelationFlag?:1
                    relatedList = ecdn.relatedEntityList
                    // totalValue becomes the string form of the number when one is present;
                    // otherwise it is "".
                    totalValue = ecdn.pageableData?.totalValue?.let { "${ecdn.pageableData?.totalValue}" }?:""
                    totalValueUnit = ecdn.pageableData?.valueUnit?:""

                    // The filter trees are rebuilt from every response, load-more included, so
                    // they always follow the latest conditions.
                    handleFilterOption(ecdn)
                    val pageItems = ecdn.pageableData?.pageItems?: ArrayList()
                    // pageNum is advanced before the items are merged. Each parsed response moves
                    // it on, even one with no items.
                    pageNum++
                    if (isLoadMore){
                        // A page is appended only while the list is shorter than total. Example:
                        // with total 25 and 20 items held, a 5-item page is added to make 25. Any
                        // later page is then skipped, because 25 < 25 is false.
                        if (info.size < total!!) info.addAll(pageItems)
                    }else{
                        // A first load replaces info with a new mutable copy of the page, not by
                        // adding to the list cleared earlier.
                        this@CluePresenter.info = pageItems.toMutableList()
                    }
                }

                override fun onComplete() {
                    // The caller's callback hangs on onComplete, not on onResult.
                    callback()
                }

            })
    }

    //对之前的筛选项进行灵活处理
    private fun handleFilterOption(data: EntityClueDetailNew){
        /********************资产监控筛选项********************/
        //线索对象筛选
        val cluesObject = data.conditionVO?.cueObject
        // Builds a tree of up to three levels; the second constructor argument is the level. Slot
        // 0 holds the "全部线索对象" entry, so the root for cluesObject[index] sits at
        // optionCluesObjet[index + 1].
        val optionCluesObjet = ArrayList<OptionLinkageCountPopup.OptionEntity>()
        optionCluesObjet.add(OptionLinkageCountPopup.OptionEntity(ArrayList(),1, "全部线索对象",0,""))
        cluesObject?.forEachIndexed { index, item ->
            val selectedFilter = item.select==1
            // An item counts as selected only when select == 1; a missing clickFlag becomes 0.
            val rootOption = OptionLinkageCountPopup.OptionEntity(ArrayList(),1, item.key, item.count,"${item.value}",isSelect = selectedFilter,clickFlag = item.clickFlag?:0)
            optionCluesObjet.add(rootOption)
            if (!item.children.isNullOrEmpty()){
                // Any root that has children first gets a level-2 "全部" child with an empty value.
                // It carries the parent's key, count and value in its extra arguments and takes
                // childs[0].
                val childOption = OptionLinkageCountPopup.OptionEntity(ArrayList(),2, "全部", 0, "",item.key,item.count,"${item.value}",clickFlag = item.clickFlag?:0)
                optionCluesObjet[index+1].childs.add(childOption)
            }
            item.children?.forEachIndexed { childIndex, childrenBean ->
                val selectedFilterChild = childrenBean.select==1
                // A child whose entityType is non-null and non-zero gets the value
                // "entityType#value"; otherwise it gets just the value. Example: entityType 2 with
                // value "x" gives "2#x".
                val childOption = if(childrenBean.entityType!=null&&childrenBean.entityType!=0){
                    OptionLinkageCountPopup.OptionEntity(ArrayList(),2, childrenBean.key, childrenBean.count, "${childrenBean.entityType}#${childrenBean.value}",isSelect = selectedFilterChild,clickFlag = childrenBean.clickFlag?:0)
                }
                else{
                    OptionLinkageCountPopup.OptionEntity(ArrayList(),2, childrenBean.key, childrenBean.count, "${childrenBean.value}",isSelect = selectedFilterChild,clickFlag = childrenBean.clickFlag?:0)
                }
                // Because "全部" is in childs[0], the child at childIndex lands at childs[childIndex
                // + 1]. Example: item 2, child 1 goes to optionCluesObjet[3].childs[2].
                optionCluesObjet[index+1].childs.add(childOption)
                //第三层的一级条件
                if (!childrenBean.children.isNullOrEmpty()){
                    // The same pattern at level 3: a "全部" entry that carries the level-2 child's
                    // key, count and value comes before that child's own children.
                    val childthree = OptionLinkageCountPopup.OptionEntity(ArrayList(),3, "全部", 0, "",childrenBean.key,childrenBean.count,"${childrenBean.value}",clickFlag = childrenBean.clickFlag?:0)
                    optionCluesObjet[index+1].childs[childIndex+1].childs.add(childthree)
                }
                childrenBean.children?.forEach {
                    val selectedFilterChildren = it.select==1
                    val childrenOption = if(it.entityType!=null&&it.entityType!=0){
                        OptionLinkageCountPopup.OptionEntity(ArrayList(),3, it.key, it.count, "${it.entityType}#${it.value}",isSelect = selectedFilterChildren,clickFlag = it.clickFlag?:0)
                    }else{
                        OptionLinkageCountPopup.OptionEntity(ArrayList(),3, it.key, it.count, "${it.value}",isSelect = selectedFilterChildren,clickFlag = it.clickFlag?:0)
                    }
                    // Level-3 entries use the same entityType#value rule as level 2.
                    optionCluesObjet[index+1].childs[childIndex+1].childs.add(childrenOption)
                }
            }
        }
        // The whole list is replaced, so a response without cueObject leaves only the "全部线索对象"
        // entry.
        filterOneOption = optionCluesObjet
        //财产流向筛选
        val propertyDirection = data.conditionVO?.propertyDirection
        val optionPropertyDirection = ArrayList<OptionLinkageCountPopup.OptionEntity>()
        // Property direction is one level deep, with no children and no entityType prefix.
        optionPropertyDirection.add(OptionLinkageCountPopup.OptionEntity(ArrayList(),1,"全部财产流向",0,""))
        propertyDirection?.forEach {
            val selectedFilter = it.select==1
            val rootOption = OptionLinkageCountPopup.OptionEntity(ArrayList(),1, it.key, it.count,"${it.value}",isSelect = selectedFilter,clickFlag = it.clickFlag?:0)
            optionPropertyDirection.add(rootOption)
        }
        filterTwoOption = optionPropertyDirection
        //线索类型筛选
        val propertyType = data.conditionVO?.cueType
        val optionPropertyType = ArrayList<OptionLinkageCountPopup.OptionEntity>()
        optionPropertyType.add(OptionLinkageCountPopup.OptionEntity(ArrayList(),1, "全部线索类型",0,""))
        // Clue type allows only two levels. The root for cueType[index] is again at index + 1,
        // because slot 0 holds "全部线索类型".
        propertyType?.forEachIndexed { index, item ->
            val selectedFilter = item.select==1
            val rootOption = OptionLinkageCountPopup.OptionEntity(ArrayList(),1, item.key, item.count,"${item.value}",isSelect = selectedFilter,clickFlag = item.clickFlag?:0)
            optionPropertyType.add(rootOption)
            if (!item.children.isNullOrEmpty()){
                val childOption = OptionLinkageCountPopup.OptionEntity(ArrayList(),2, "全部", 0, "",item.key,item.count,"${item.value}",clickFlag = item.clickFlag?:0)
                optionPropertyType[index+1].childs.add(childOption)
            }
            // Clue-type children always use the plain value and never an entityType prefix, unlike
            // the clue-object tree.
            item.children?.forEach {
                val selectedFilterChildren = it.select==1
                val childOption = OptionLinkageCountPopup.OptionEntity(ArrayList(),2, it.key, it.count, "${it.value}",isSelect = selectedFilterChildren,clickFlag = it.clickFlag?:0)
                optionPropertyType[index+1].childs.add(childOption)
            }
        }
        filterThreeOption = optionPropertyType
        /********************资产监控筛选项********************/
    }

    /**
     * 财产评估数据
     */
    override fun getConditionAssessment(customId: Long,type: Int,callback: () -> Unit) {
        // subjectId and type are sent as strings. The response is read as a JSON array of strings.
        val map = paramOf()
        map.put("subjectId", customId.toString())
        map.put("type", type.toString())
        HttpApi.get(
            path = "/firminfo/property/clues/search/findPropertyAssessmentData",
            param = map,
            callBack = object :StringCallback(){
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val conditionAssessment = JSON.parseArray(result,String::class.java)
                    // The list is replaced wholesale, and the view reads it after the callback
                    // runs.
                    infoConditionAssessment = conditionAssessment
                }

                override fun onComplete() {
                    callback()
                }
            }
        )
    }

    /**
     * 债务数据
     */
    override fun getRecoveryLead(customId: Long,type: Int,callback: () -> Unit) {
        // Same request shape as getConditionAssessment, sent to the debt-clue path; the result
        // goes into infoRecoveryLead.
        val map = paramOf()
        map.put("subjectId", customId.toString())
        map.put("type", type.toString())
        HttpApi.get(
            path = "/firminfo/property/clues/search/findDebtCluesDiscoveredData",
            param = map,
            callBack = object : StringCallback(){
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val conditionAssessment = JSON.parseArray(result,String::class.java)
                    // The parsed strings replace infoRecoveryLead, which the view reads after
                    // callback.
                    infoRecoveryLead = conditionAssessment
                }

                override fun onComplete() {
                    callback()
                }

            }
        )
    }

    /**
     * 添加收藏
     */
    override fun addCollect(postjson:EntityAddCollectPost, position: Int, callback:(code:Int,result:String)->Unit) {
        // The collect entity is sent as its JSON form. The callback gets the server code and
        // message.
        HttpApi.postJson(
           path = "/firminfo/customer-collection/collections",
           json = JSON.toJSONString(postjson),
           callBack = object : StringCallback(){
               override fun onResult(code: Int, result: String?, msg: String?) {
                   // The callback runs only when a message is present; a null msg means the caller
                   // hears nothing.
                   msg?.let { callback(code, it) }
               }

               // No loading state is cleared here, unlike the monitor calls.
               override fun onComplete() {
               }
           })
    }

    /**
     * 加入监控
     */
    override fun addMonitor(customId: Long, customType: Int, callback: (Int, String) -> Unit){
        // With no customer number, an empty string is sent. entityId and entityType go into the
        // JSON body as they are.
        val customerNumber = User.getCustomerNumber() ?: ""
        val map = paramOf()
        map.put("customerNumber", customerNumber)
        map.put("entityId", customId)
        map.put("entityType", customType)
        HttpApi.postJson(
            "/firminfo/monitor",
            JSON.toJSONString(map),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // As with addCollect, the caller is told only when msg is non-null.
                    msg?.let { callback(code, it) }
                }

                override fun onComplete() {
                    // The loading indicator is hidden once the request completes.
                    dismissLoading()
                }
            }
        )
    }

    /**
     * 删除监控
     */
    override fun deleteMonitor(customId: Long, customType: Int, callback: (Int, String) -> Unit) {
        // Same body as addMonitor; only the cancel path differs.
        val customerNumber = User.getCustomerNumber() ?: ""
        val map = paramOf()
        map.put("customerNumber", customerNumber)
        map.put("entityId", customId)
        map.put("entityType", customType)
        HttpApi.postJson(
            "/firminfo/monitor/cancel",
            JSON.toJSONString(map),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    msg?.let { callback(code, it) }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    /**
     * 查询分组
     */
    override fun requestGroup(monitorListId: Long,callback:()->Unit) {
        val map = paramOf()
        map.put("monitorListId",monitorListId)
        // monitorListId is sent as a query parameter. groupList is read out of the response object
        // as EntityClueGroupList items.
        HttpApi.get("/firminfo/monitor/group/list",map,object :StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                val jsonobject = JSON.parseObject(result)
                grouplist = jsonobject.getList("groupList",EntityClueGroupList::class.java)
            }

            override fun onComplete() {
                // The caller's callback runs before loading is dismissed, so the view sees
                // grouplist already updated.
                callback()
                dismissLoading()
            }

        } )
    }

    /**
     * 添加分组
     */
    override fun addGroup(name: String) {
        val customerNumber = User.getCustomerNumber() ?: ""
        val map = paramOf()
        map.put("customerNumber",customerNumber)
        map.put("groupName",name)
        // The body holds the customer number and the new group name; the outcome is shown only as
        // a toast of the server message.
        HttpApi.postJson("/firminfo/monitor/group",JSON.toJSONString(map),object :StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                val jsonobject = JSON.parseObject(result)
                msg?.let { showToast(it) }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    /**
     * 修改分组
     */
    override fun updateGroup(monitorListId: Long, groupId: Long,callback:()->Unit) {
        val customerNumber = User.getCustomerNumber() ?: ""
        val map = paramOf()
        map.put("customerNumber",customerNumber)
        map.put("monitorListId",monitorListId)
        map.put("groupId",groupId)
        // Moves the monitor entry into the group given by groupId.
        HttpApi.postJson("/firminfo/monitor/group/set-group",JSON.toJSONString(map),object :StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                val jsonobject = JSON.parseObject(result)
                msg?.let { showToast(it) }
                // This callback sits in onResult, unlike requestGroup's, so it runs only when a
                // result arrives and before onComplete.
                callback()
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    /**
     * 查询是否有监控
     */
    override  fun getClueMonitorInfo(entityId: String, entityType: Int,callBack:(Int,Long)->Unit) {
        // Loading is shown here and dismissed in onComplete. The customer number is passed as it
        // comes, with no empty-string fallback.
        showLoading()
        val map = paramOf()
        map.put("customernumber", User.getCustomerNumber())
        map.put("entityId", entityId)
        map.put("entityType", entityType)
        HttpApi.get(
              path = "/firminfo/monitor/result",
              param = map,
              callBack = object : StringCallback(){
                  override fun onResult(code: Int, result: String?, msg: String?) {
                      // A null parse falls back to an empty object, so both values below still
                      // resolve.
                      val jsonObject = JSON.parseObject(result) ?: JSONObject()
                      // fastjson2 getIntValue and getLongValue return 0 when the field is absent.
                      // A missing entry, or an answer with no data, therefore reports status 0
                      // and id 0.
                      val monitored = jsonObject.getIntValue("monitored")//监控状态
                      val monitorListId = jsonObject.getLongValue("monitorListId")//监控id
                      // The caller gets the monitored status first and the monitor list id second.
                      callBack(monitored,monitorListId)
                  }

                  override fun onComplete() {
                      dismissLoading()
                  }

              }
        )
    }

    /**
     * 线索单项校验
     */
    override fun verifyClueSingle(type: Int, entityId: Long, name: String, callback: (Int, String) -> Unit) {
        // Shows loading itself; onComplete dismisses it. The lookup sends type, id and name as
        // query parameters.
        showLoading()
        val map = paramOf()
        map.put("customernumber", User.getCustomerNumber())
        map.put("entityType", type)
        map.put("entityId", entityId)
        map.put("entityName", name)
        HttpApi.get(
            path = "/operation/equity-property/check",
            param = map,
            callBack = object : StringCallback(){
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Unlike the monitor calls, this callback always runs from onResult; a null
                    // message becomes "".
                    callback(code,msg?:"")
                }

                override fun onComplete() {
                    dismissLoading()
                }

            }
        )
    }

}
