/*
 * Presenter for an enterprise search screen: it builds parameter maps, calls the HTTP API, parses
 * the JSON replies with fastjson2 and hands the results back through view callbacks or caller
 * lambdas. doSearch keeps the paging state (pageNum, nowPage, info, total), and the view reads it
 * after refreshList. Filter options come straight from GlobalInfo when it holds more than one
 * entry; otherwise a request is started and its FlowBus event is observed for the view's
 * lifecycle. getCustomerEquityMap only sets clickFlag and tipmsg for later reads.
 */
package com.dalvovex.ald.module.search.enterpriseList

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries
import com.dalvovex.ald.module.user.User

/**
 * @desc   :企业搜索页面的p层
 */
class SearchEnterpriseListPresenter(v: SearchEnterpriseListContract.V) :
    BasePresenter<SearchEnterpriseListContract.V>(v), SearchEnterpriseListContract.P {

    //当前加载到第几页
    override var nowPage = 0
    /**
     * Accumulated result rows: a new search replaces the list with the page's data, which may be
     * null, and a load-more appends to it.
     */
    override var info: MutableList<EnterprisePersonEntity.PageDataBean>? = ArrayList()
    /**
     * Server totalNum as text, or "0" when it is missing; doSearch calls toInt on it, so it must
     * stay numeric.
     */
    override var total = "0"

    /**
     * Next page index to request; it advances only inside the response, so two load-mores sent
     * before a reply both ask for the same index.
     */
    private var pageNum = 1 //请求页数

    /**
     * Set to 0 only on a code-200 equity reply, and back to 1 on trace code 20701001.
     */
    override var clickFlag: Int? = 1
    override var tipmsg = ""


    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        moduleId: String
    ) {
        //如果是恢复搜索或者新搜索
        if (!isLoadMore)
            // A non-load-more call restarts paging, so the request after this one asks for page 2.
            pageNum = 1

        //请求参数
        val map = paramOf()

        map["keyword"] = keySearch
        map["entityArea"] = filter1Value
        // Both the literal text "null" and an empty value are sent as empty, so an industry
        // stringified from null applies no industry filter.
        map["entityIndustry"] = if (filter2Value == "null" || filter2Value.isEmpty()) "" else filter2Value
        map["pageIndex"] = pageNum
        map["pageSize"] = 20
        map["matchType"] = "1"  //固定为该种类型
        // Boss data is requested only for the first page of a search.
        map["queryBoss"] = !isLoadMore //首次加载就查询
        map["moduleId"] = moduleId

        // nowPage is set before the reply arrives, so it names the page in flight, not the last
        // page received.
        nowPage = pageNum
        //请求
        HttpApi.get("/entity/v2/org-list", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val reasultObj = JSON.parseObject(result, EnterprisePersonEntity::class.java)

                total = reasultObj.pageMeta?.totalNum?.toString() ?: "0"
                val data = reasultObj.pageData

                //总条目数是否等于已有的(只能是增加不能减少)
                pageNum++
                total
                // Example: with 40 rows held and total 45, the next 20-row page is appended (60
                // rows); once size reaches 45, later pages are dropped but pageNum still grows.
                if (isLoadMore) {
                    if ((info?.size ?: 0) < total.toInt()) //还有数据可以加载
                        if (data != null)
                            info = (info ?: mutableListOf()).apply { addAll(data) }
                } else {
                    // A fresh search takes the page list as is, replacing earlier rows even when
                    // the list is null.
                    info = data
                }
                // The view gets the flag so it can tell an append from a full reload.
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }


    //第一个筛选条件的option
    override fun requestFilterOneOption() {
        val cities = GlobalInfo.cityOptionsLevel3
        //如果已经有数据了，直接用
        if (cities.isNotEmpty() && cities.size > 1) {
            // A list of one entry counts as not loaded and triggers a request.
            view?.onFilterOneOption(cities)
            return
        }

        //注册请求城市列表
        HttpManager.requestCityInfo()
        //监听
        view?.viewLifecycleOwner?.let {
            // The handler re-reads GlobalInfo instead of the event payload; without a lifecycle
            // owner nothing is registered, and the request's result is not delivered.
            FlowBus.with<EntityCities>("Global.cityInfo")
                .register(
                    it
                ) {
                    view?.onFilterOneOption(GlobalInfo.cityOptionsLevel3)
                }
        }
    }

    //第二个筛选条件的option
    override fun requestFilterTwoOption() {
        val industries = GlobalInfo.industryOptionsLevel3
        //如果已经有数据了，直接用
        if (industries.isNotEmpty() && industries.size > 1) {
            view?.onFilterTwoOption(industries)
            return
        }

        //注册请求行业列表
        HttpManager.requestIndustryInfoOld()
        //监听
        view?.viewLifecycleOwner?.let {
            FlowBus.with<EntityIndustries>("Global.industryInfoOld")
                .register(
                    it
                ) {
                    view?.onFilterTwoOption(GlobalInfo.industryOptionsLevel3)
                }
        }
    }


    //获取搜索历史
    override fun requestSearchHistory(type: Int, moduleId: String) {
        // A missing customer number is sent as an empty string.
        val customerNumber = User.customerNumber ?: ""
        val map = paramOf()

        map["customerNumber"] = customerNumber
        map["searchType"] = type
        map["moduleId"] = moduleId

        HttpApi.postJson(
            "/operation/searchRecord/query",
            JSON.toJSONString(map),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val jsonObject = JSON.parseObject(result)
                    // A reply without a "data" list passes whatever getList returns straight to
                    // the view.
                    val data = jsonObject.getList("data", EntitySearchHistory::class.java)
                    view?.onSearchHistory(data)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }


    //删除该类型的所有历史
    override fun deleteSearchHistory(type: Int, moduleId: String) {
        val customerNumber = User.customerNumber ?: ""
        val map = paramOf()

        map["customerNumber"] = customerNumber
        map["searchType"] = type
        map["moduleId"] = moduleId

        HttpApi.postJson(
            "/operation/searchRecord/clear",
            JSON.toJSONString(map),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // The view is refreshed only on code 200; other codes are ignored silently.
                    if (code == 200) {
                        view?.onRefresh()
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    //查询客户权益
    override fun getCustomerEquityMap() {
        val map = paramOf()

        map["customernumber"] = User.customerNumber

        HttpApi.get(
            "/operation/customerEquity/getCustomerEquityMap",
            map,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {

                    if (code == 200) {
                        clickFlag = 0
                    }
                    // tipmsg takes the reply message on any result code, not only on success.
                    tipmsg = msg ?: ""

                }

                override fun onTraceCode(tracecode: Int, msg: String?) {
                    // Only this trace code restores clickFlag to 1; other trace codes leave both
                    // fields unchanged.
                    if (tracecode == 20701001) {
                        clickFlag = 1
                        tipmsg = msg ?: ""
                    }

                }

                // Unlike the other requests, this one neither shows nor dismisses the loading
                // indicator.
                override fun onComplete() {

                }
            })
    }


    //联系方式后台
    override fun requestContactInformation(entityId: String, callBack: (EntityEntContact) -> Unit) {
        //请求参数
        val map = paramOf()
        map["orgId"] = entityId
        //请求
        showLoading()
        HttpApi.get(
            "/firminfo/v2/bus-reg-info/contact-info",
            map,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val reasultObj = JSON.parseObject(result, EntityEntContact::class.java)

                    // The parsed contact entity goes straight to the caller's lambda; the loading
                    // shown before the request is dismissed in onComplete.
                    callBack.invoke(reasultObj)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }


    //关注和取消关注
    override fun addcancelOneFollow(entityId: Long, callBack: () -> Unit) {
        val map = paramOf()

        map["entityId"] = entityId
        // followTargetType 1 is the value this screen sends; the same endpoint both adds and
        // removes a follow.
        map["followTargetType"] = 1
        showLoading()
        HttpApi.postJson(
            "/operation/follow/add-or-cancel",
            JSON.toJSONString(map),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        // The callback runs only on code 200; otherwise the server message, if
                        // any, is shown as a toast.
                        callBack.invoke()
                    } else {
                        if (msg != null) {
                            showToast(msg)
                        }
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

}
