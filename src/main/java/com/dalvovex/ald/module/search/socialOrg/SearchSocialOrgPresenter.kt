/*
 * Presenter that pages through the social-organisation search endpoint and feeds the two filter
 * menus. doSearch builds the query from the keyword, location and type, and on each reply updates
 * total, pageNum and info before calling refreshList. A fresh search resets paging to page 1 and
 * shows loading, which onComplete hides again. Location options come from GlobalInfo; if none are
 * loaded yet, the presenter requests them and waits once for the Global.cityInfo bus event.
 */
package com.dalvovex.ald.module.search.socialOrg

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.socialOrg.entity.EntitySocialOrg
import com.dalvovex.ald.module.select.entity.EntityCities

//  一页可加载的最大资源数量
private const val MAX_COUNT_PER_PAGE = 20

class SearchSocialOrgPresenter(v: SearchSocialOrgContract.V) :
    BasePresenter<SearchSocialOrgContract.V>(v),
    SearchSocialOrgContract.P {
    //  定义需要用的函数
    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String
    ) {
        //  显示搜索状态
        if (!isLoadMore) {
            showLoading()
            // Only a fresh search restarts paging; load-more keeps the page reached by earlier
            // replies.
            pageNum = 1
        }

        //  此处开始进行数据获取
        //  进行提交代码
        val map: MutableMap<String, Any?> = paramOf()
        map["organiza_name"] = keySearch
        map["location"] = filter1Value
        // The 不限 (no limit) entry from requestFilterTwoOption is sent as an empty type.
        if ("不限" == filter2Value) {
            map["organiza_type"] = ""
        } else {
            map["organiza_type"] = filter2Value
        }
        //  进行分页
        map["pageNum"] = pageNum
        map["pageSize"] = MAX_COUNT_PER_PAGE

        HttpApi.get(
            "/firminfo/specialOrganize/getSocialOrganization",
            map,
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    val data = result?.getList("items", EntitySocialOrg::class.java)
                    total = if (result != null && result.getString("total") != null) {
                        result.getString("total")
                    } else {
                        "0"
                    }
                    // This runs only after a result with items, so a failed load-more asks for
                    // the same page again.
                    if (!data.isNullOrEmpty()) pageNum += 1
                    // Load-more appends only while fewer rows are held than total. A refresh
                    // replaces info with the new page, or an empty list.
                    if (isLoadMore) {
                        //  续载
                        if ((info?.size ?: 0) < total!!.toInt()) {
                            // Example with total 45: pages of 20 bring info to 20 and then 40, the
                            // third load-more appends 5 to reach 45, and a further load-more
                            // appends nothing because 45 is not below 45.
                            if (null != info && null != data) {
                                (info as MutableList<EntitySocialOrg>?)?.addAll(data)
                            }
                        }
                    } else {
                        //  刷新
                        info = data ?: ArrayList()
                    }

                    // Runs after every onResult, even one with no items, so the view can always
                    // end its refresh or load-more state.
                    view?.refreshList(isLoadMore)
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    override fun requestFilterOneOption() {
        //  目前筛选项目一为地点选项
        //  读取全局地点选项
        val options = GlobalInfo.cityOptionsLevel1
        if (options.isEmpty()) {
            //  尝试请求一次地点选项
            HttpManager.requestCityInfo()
            // The flag makes the bus listener pass options to the view once per request, even if
            // the event fires again.
            awaitingCityOptions = true
            //  进行监听
            view?.viewLifecycleOwner?.let { owner ->
                if (owner !== cityListenerOwner) {
                    // Remembering the owner keeps repeated calls from the same lifecycle owner
                    // from registering a second listener.
                    cityListenerOwner = owner
                    FlowBus.with<EntityCities>("Global.cityInfo")
                        .register(owner) { _ ->
                            if (awaitingCityOptions) {
                                awaitingCityOptions = false
                                //  接受回调，再次获取数据
                                val options1 = GlobalInfo.cityOptionsLevel1
                                // Options are read again from GlobalInfo rather than from the
                                // event payload.
                                view?.onFilterOneOption(options1)
                            }
                        }
                }
            }
        } else {
            //  回调传数据
            view?.onFilterOneOption(options)
        }
    }

    /**
     * The first entry must match the 不限 check in doSearch, which turns it into an empty type.
     */
    override fun requestFilterTwoOption() {
        //  目前筛选项目二为组织类型
        view?.onFilterTwoOption(
            listOf(
                "不限",
                "社会团体",
                "民办非企业单位",
                "基金会",
                "其他"
            )
        )
    }

    //  成员变量
    override var info: List<EntitySocialOrg>? = ArrayList()
    override var total: String? = "0"
    private var pageNum = 1 //  当前页数
    private var awaitingCityOptions = false
    private var cityListenerOwner: Any? = null
}
