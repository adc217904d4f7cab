/*
 * Presenter behind the enterprise search result list. It builds query maps from the view's keyword
 * and filters, sends them through HttpApi, parses replies with fastjson2 and stores the results in
 * overridden properties that the view reads after its callback runs. requestList pages through
 * companies and people together, keeping pageNum between calls so that load-more continues from
 * the last page answered. Filter options come from the GlobalInfo caches, or are fetched and
 * delivered later through FlowBus events tied to the view's lifecycle owner. The history, follow
 * and contact calls report back through callbacks or view methods.
 */
package com.dalvovex.ald.module.search.enterpriseList.fragment

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.history.entity.EntityHistory
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries
import com.dalvovex.ald.module.user.User

class SearchEnterpriseFragmnetListPresenter(v: SearchEnterpriseFragmentListContract.V) :
    BasePresenter<SearchEnterpriseFragmentListContract.V>(v),
    SearchEnterpriseFragmentListContract.P {
    /**
     * Next page to request. It is reset to 1 on a new search and advanced inside the reply
     * handler, not when the request is sent.
     */
    private var pageNum = 1
    /**
     * Copied from pageNum before each list request, so it keeps the page that was asked for even
     * after the reply moves pageNum on.
     */
    override var nowPage = 0
    override var info: MutableList<EnterprisePersonEntity.PageDataBean>? = null
    override var historyinfo: MutableList<EntityHistory.Item>? = null //历史浏览
    override var total: String? = null //最大数量
    override var info_person: MutableList<EnterprisePersonEntity.BossListBean.ItemsBean>? = null
    override var totalperson: String? = null
    /**
     * Click setting for the risk portrait entry. It starts at 1 and is replaced only when
     * requestMenuTree finds the matching child menu.
     */
    override var clickRiskFlag: Int? = 1

    /**
     * On a new search (isLoadMore false) the company and person lists are replaced, and on
     * load-more they are extended. The caller's callback runs from onComplete, not from onResult.
     */
    override fun requestList(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        filterlevel: Int,
        moduleId: String,
        callback: () -> Unit
    ) {

        // A new search restarts at page 1, while load-more keeps the page reached by earlier
        // replies. Example: after a first search and two non-empty load-mores, pageNum is 4.
        if (!isLoadMore) pageNum = 1
        val map = paramOf()
        map["keyword"] = keySearch
        map["region"] = filter1Value
        // The literal text "null" is sent as an empty industry type, the same as an empty string.
        map["industryType"] = when {
            filter2Value == "null" || filter2Value.isEmpty() -> ""
            else -> filter2Value
        }
        map["pageIndex"] = pageNum
        map["pageSize"] = 20
        map["level"] = filterlevel
        map["matchType"] = "1"
        // People are asked for only on a new search, so load-more pages request companies only.
        map["queryBoss"] = when {
            isLoadMore -> false
            else -> true
        }
        map["moduleId"] = moduleId
        nowPage = pageNum
        HttpApi["/entity/v2/org-list", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val resultData = JSON.parseObject(result, EnterprisePersonEntity::class.java)

                // A missing pageMeta or bossList counts as zero, so the checks below never work on
                // a null total.
                val total = (resultData.pageMeta?.totalNum ?:0).toString()
                val totalBoos = (resultData.bossList?.totalNum ?:0).toString()
                //1.查询企业信息列表
                if (total.toInt() > 0 || !isLoadMore) { //找到符合条件的企业，或新的搜索（0 条时清空列表）
                    // pageNum advances only after a first page or a page with results, so a
                    // repeated load-more after an empty reply asks for the same page again.
                    pageNum++
                    this@SearchEnterpriseFragmnetListPresenter.total = (resultData.pageMeta?.totalNum ?: 0).toString()
                    val pageData = resultData.pageData
                    if (isLoadMore) { //加载更多
                        // Rows are appended only while fewer than totalNum are held; a first page
                        // without pageData counts as none held.
                        if ((info?.size ?: 0) < (this@SearchEnterpriseFragmnetListPresenter.total!!.toInt())) { //小于最大记录数 才可以请求下一页
                            // Creates the list if none is held yet, then appends the new page to
                            // it.
                            pageData?.let { info = (info ?: mutableListOf()).apply { addAll(pageData!!) } }
                        }
                    } else info = pageData

                }
                //2.查询人员列表
                if (totalBoos.toInt() > 0) {
                    // People are stored only when the reply reports a positive bossList total.
                    totalperson = (resultData.bossList?.totalNum ?: 0).toString()
                    val bossListBeanList = resultData.bossList?.items
                    if (isLoadMore) { //加载更多
                        // Appends only while fewer people are held than the reported total. This
                        // path expects info_person to have been set by an earlier first page.
                        if ((info_person!!.size) < (totalperson!!.toInt())) { //小于最大记录数 才可以请求下一页
                            if (null != bossListBeanList) info_person?.addAll(bossListBeanList)
                        }
                    } else info_person = bossListBeanList
                } else { //重置 是否查询人员（只有第一页才查人员）

                    // A new search that finds no people clears the previous person list, while a
                    // load-more without people leaves it unchanged.
                    if (!isLoadMore) info_person?.clear()
                }
            }

            override fun onComplete() {
                callback()
            }
        }]
    }


    /**
     * A cache with at most one entry counts as not loaded. In that case city data is requested,
     * and a listener on "Global.cityInfo" later passes the refreshed cache to the view. The early
     * return keeps the view from getting the unfilled list.
     */
    override fun requestFilterOneOption() {

        val options =
            if (GlobalInfo.cityOptionsLevel3.isEmpty()
                || GlobalInfo.cityOptionsLevel3.size <= 1
            ) {
                HttpManager.requestCityInfo()
                // Without a lifecycle owner no listener is registered, so the fetched data only
                // fills GlobalInfo.
                view?.viewLifecycleOwner?.let { owner ->
                    FlowBus.with<EntityCities>("Global.cityInfo").register(owner) {
                        val options = GlobalInfo.cityOptionsLevel3
                        view?.onFilterOneOption(options)
                    }
                }
                return
            } else GlobalInfo.cityOptionsLevel3

        view?.onFilterOneOption(options)
    }

    /**
     * Follows the same flow as requestFilterOneOption, but for industry options, using
     * requestIndustryInfoOld and the "Global.industryInfoOld" event.
     */
    override fun requestFilterTwoOption() {

        val options =
            if (GlobalInfo.industryOptionsLevel3.isEmpty()
                || GlobalInfo.industryOptionsLevel3.size <= 1
            ) {
                HttpManager.requestIndustryInfoOld()
                view?.viewLifecycleOwner?.let { owner ->
                    FlowBus.with<EntityIndustries>("Global.industryInfoOld").register(owner) {
                        val options = GlobalInfo.industryOptionsLevel3
                        view?.onFilterTwoOption(options)
                    }
                }
                return
            } else GlobalInfo.industryOptionsLevel3

        view?.onFilterTwoOption(options)
    }

    /**
     * Loads the user's browsing records of the given type. Without a customer number it returns
     * before any request, and the callback never runs.
     */
    override fun requestHistoryInfo(type: Int, callback: () -> Unit) {

        val customerNumber: String = User.customerNumber ?: return
        val map = paramOf()
        map["customernumber"] = customerNumber
        map["viewrecordtype"] = type.toString()
        HttpApi["/operation/clientbrowsecb/selectBrowserecord", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val responseData = JSON.parseObject(result)
                // The "rows" array of the reply replaces historyinfo as a whole.
                val list = responseData.getList("rows", EntityHistory.Item::class.java)
                historyinfo = list
            }

            override fun onComplete() {
                dismissLoading()
                callback()
            }
        }]

    }


    /**
     * Clears the server's browsing records of one type. The local list is emptied only on code
     * 200, but any non-null server message is toasted either way.
     */
    override fun deleteHistoryLook(type: Int, callback: () -> Unit) {

        val customerNumber: String = User.customerNumber ?: return
        val map = paramOf()
        map["customernumber"] = customerNumber
        map["viewrecordtype"] = type.toString()
        HttpApi["/operation/clientbrowsecb/deleteBrowseRecord", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                msg?.let { showToast(it) }
                if (code == 200) historyinfo?.clear()
            }

            override fun onComplete() {
                callback()
                dismissLoading()
            }
        }]

    }

    /**
     * Unlike the browsing-history calls, a missing customer number is sent as an empty string
     * instead of stopping the request.
     */
    override fun requestSearchHistory(type: Int, moduleId: String) {

        val customerNumber = (User.customerNumber ?: "")
        val map = paramOf()
        map["customerNumber"] = customerNumber
        map["searchType"] = type
        map["moduleId"] = moduleId
        HttpApi.postJson(
            path = "/operation/searchRecord/query",
            json = JSON.toJSONString(map),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val responseData = JSON.parseObject(result)
                    // Parsed entries go straight to the view and are not kept in the presenter.
                    val list = responseData.getList("data", EntitySearchHistory::class.java)
                    view?.onSearchHistory(list)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )

    }

    /**
     * Clears the saved search terms for this type and module, and asks the view to refresh only
     * when the reply code is 200.
     */
    override fun deleteSearchHistory(type: Int, moduleId: String) {

        val customerNumber = (User.customerNumber ?: "")
        val map = paramOf()
        map["customerNumber"] = customerNumber
        map["searchType"] = type
        map["moduleId"] = moduleId
        HttpApi.postJson(
            path = "/operation/searchRecord/clear",
            json = JSON.toJSONString(map),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200){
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
     * Sets clickRiskFlag from the customer menu tree. It scans top-level items with menuId 40000
     * and their children with menuId 40100. If several children match, the last one wins, and if
     * none match, the flag keeps its earlier value.
     */
    override fun requestMenuTree(type: Int) {
        val map = paramOf()
        map["customerNumber"] = (User.customerNumber ?: "")
        map["moduleType"] = "$type"
        HttpApi["/operation/customermenu/customerMenuTree", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val responseData = JSON.parseObject(result)
                // A null reply object or a missing items list ends the handler without any change.
                val list = responseData?.getList("items", FeaturesEntity::class.java) ?: return
                list.forEach {
                    if (it.menuId == 40000L) { //查询附加模块点击配置
                        it.children?.let {
                            it.forEach { featuresEntity ->
                                if (featuresEntity.menuId == 40100L) { //风险 全息画像 点击
                                    clickRiskFlag = featuresEntity.clickFlag
                                }
                            }
                        }
                    }
                }
            }

            override fun onComplete() {

            }
        }]
    }
    /**
     * Shows loading, fetches the contact details for an organisation id and passes the parsed
     * entity to callBack. The loading state is closed in onComplete.
     */
    override fun requestContactInformation(entityId: String,callBack:(entity : EntityEntContact) -> Unit) {

        val map = paramOf()
        map["orgId"] = entityId
        showLoading()
        HttpApi["/firminfo/v2/bus-reg-info/contact-info", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?){
                val responseData = JSON.parseObject(result,EntityEntContact::class.java)
                callBack(responseData)
            }
            override fun onComplete() {
               dismissLoading()
            }
        }]
    }

    /**
     * Toggles the follow state of one target through a single add-or-cancel endpoint. callBack
     * runs only on code 200, and otherwise any server message is toasted.
     */
    override fun addcancelOneFollow(entityId: Long,callBack:() -> Unit) {

        val map = paramOf()
        map["entityId"] = entityId
        map["followTargetType"] = 1
        showLoading()
        HttpApi.postJson("/operation/follow/add-or-cancel", JSON.toJSONString(map), object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                if (code == 200){
                    callBack()
                }else msg?.let { showToast(it) }
            }

            override fun onComplete() {
                dismissLoading()
            }

        })
    }

}
