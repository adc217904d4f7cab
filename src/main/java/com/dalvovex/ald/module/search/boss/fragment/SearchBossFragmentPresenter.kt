/*
 * Drives a boss-search screen by building request maps, sending them through HttpApi and keeping
 * the replies in properties the view reads after a callback fires. doSearch keeps a private page
 * counter that resets on a first-page search and advances only when a reply is accepted. It also
 * sets nowpage, total, info and countpage from that reply. Browse history lives in historyinfo,
 * filled by requestHistoryInfo and emptied by deleteHistoryLook. Filter options come from
 * GlobalInfo, and when that cache holds at most one entry the presenter asks HttpManager to reload
 * it and waits for a FlowBus event tied to the view's lifecycle.
 */
package com.dalvovex.ald.module.search.boss.fragment

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.history.entity.EntityHistory
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.boss.entity.EntitySearchBoss
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries
import com.dalvovex.ald.module.user.User

class SearchBossFragmentPresenter(v: SearchBossFragmentContract.V) :
    BasePresenter<SearchBossFragmentContract.V>(v), SearchBossFragmentContract.P {

    // 当前页数
    override var nowpage: Int = 0

    // 最多页数
    override var countpage: Int = 0

    // 总个数
    override var total: String? = null

    // 搜索结果
    override var info: MutableList<EntitySearchBoss>? = null
    // 浏览记录
    override var historyinfo: MutableList<EntityHistory.Item>? = null


    // 请求的页数
    private var pageNum: Int = 1


    /**
     * isLoadMore decides whether the reply replaces info or is appended to it. The callback runs
     * from onComplete whether or not a result was accepted, so the view should read nowpage,
     * total, info and countpage only there.
     */
    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        filterLevel: Int,
        callback: () -> Unit
    ) {
        if (!isLoadMore) {
            // 如果不是，则重置页数
            pageNum = 1
        }

        val map = paramOf().apply {
            put("keywords", keySearch)
            put("pageNum", pageNum)
            put("pageSize", 20)
            put("orgArea", filter1Value)
            put("orgIndustry", filter2Value)
        }

        // nowpage is set from the requested page before any reply arrives, so it still changes
        // when the reply carries no result.
        nowpage = pageNum
        HttpApi.get("/firminfo/v2/person/boss-search", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                if (result == null) {
                    return
                }
                // The total arrives as text and goes through toInt several times below, so a
                // non-numeric value throws inside the callback.
                val total = result.getString("total") ?: "0"
                // A load-more with a total of zero leaves info, total and countpage as they were;
                // a first page with zero empties the list.
                if (total.toInt() > 0 || !isLoadMore) {
                    this@SearchBossFragmentPresenter.total = result.getString("total") ?: "0"
                    // 赋值
                    val items = result.getList("items", EntitySearchBoss::class.java)

                    // The page advances after a first page or a non-empty result, so a load-more that
                    // returns nothing asks for the same page again.
                    pageNum++

                    if (isLoadMore) {
                        // 增加分页动态数据
                        if (info?.size!! < this@SearchBossFragmentPresenter.total!!.toInt()) {
                            // New items are added only while the list is shorter than the total.
                            // For example, with a total of 45 and 40 items held, the next 5 are
                            // appended; once 45 are held, further pages are ignored.
                            if (items != null) {
                                info?.addAll(items)
                            }
                        }
                    } else {
                        info = items
                    }

                    // Rounds up the total over the page size of 20. A total of 45 leaves 5 after
                    // mod, so this gives 2 + 1 = 3 pages, while a total of 40 gives exactly 2.
                    countpage = if (
                        total.toInt().mod(20) != 0
                    ) {
                        total.toInt() / 20 + 1
                    } else {
                        total.toInt() / 20
                    }
                }
            }

            override fun onComplete() {
                callback()
            }
        })
    }

    override fun requestHistoryInfo(type: Int, callback: () -> Unit) {
        // With no customer number, no request is sent and the callback is never invoked, so the
        // caller waits on nothing.
        val customerNumber = User.customerNumber
            ?: return
        val map = paramOf().apply {
            put("customernumber", customerNumber)
            put("viewrecordtype", "$type")
        }
        HttpApi.get("/operation/clientbrowsecb/selectBrowserecord", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // When the reply has no rows list, historyinfo keeps its old value, but onComplete
                // still runs the callback.
                val items = JSON.parseObject(result)
                    ?.getList("rows", EntityHistory.Item::class.java) ?: return
                historyinfo = items
            }

            override fun onComplete() {
                callback()
            }
        })
    }

    override fun deleteHistoryLook(type: Int, callback: () -> Unit) {
        val customerNumber = User.customerNumber
            ?: return
        val map = paramOf().apply {
            put("customernumber", customerNumber)
            put("viewrecordtype", type.toString())
        }
        HttpApi.get("/operation/clientbrowsecb/deleteBrowseRecord", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // The server message is toasted for any code, while the local list is cleared in
                // place only on 200.
                if (msg != null) {
                    showToast(msg)
                }
                if (code == 200) {
                    historyinfo?.clear()
                }
            }

            override fun onComplete() {
                callback()
            }

        })
    }

    override fun requestSearchHistory(type: Int, moduleId: String) {
        // Unlike the browse-history calls, the search-history calls send an empty customer number
        // instead of skipping when no user is known.
        val customerNumber = User.customerNumber ?: ""
        val map = paramOf().apply {
            put("customerNumber", customerNumber)
            put("searchType", type)
            put("moduleId", moduleId)
        }
        // The map is sent as a JSON body rather than as query parameters. onComplete dismisses
        // loading even though this method never shows it.
        HttpApi.postJson("/operation/searchRecord/query", JSON.toJSONString(map), object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val items = JSON.parseObject(result)?.getList("data", EntitySearchHistory::class.java) ?: return
                // 刷新视图
                view?.onSearchHistory(items)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun deleteSearchHistory(type: Int, moduleId: String) {
        val customerNumber = User.customerNumber ?: ""
        val map = paramOf().apply {
            put("customerNumber", customerNumber)
            put("searchType", type)
            put("moduleId", moduleId)
        }
        // The view is told to refresh only on a 200 code; other codes just end the loading state.
        HttpApi.postJson("/operation/searchRecord/clear", JSON.toJSONString(map),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        // 刷新
                        view?.onRefresh()
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    override fun requestFilterOneOption() {
        val options = GlobalInfo.getCityOptionsLevel3()
        // The size check already covers the empty case, so a cache with a single entry is also
        // treated as not yet loaded.
        if (options.isEmpty() || options.size <= 1) {
            // 刷新
            HttpManager.requestCityInfo()
            // 回调刷新
            view?.viewLifecycleOwner?.apply {
                // The registration is bound to the view's lifecycle owner, so it lasts only as
                // long as that view. On each event it re-reads GlobalInfo rather than using the
                // event payload.
                FlowBus.with<EntityCities>("Global.cityInfo")
                    .register(this) {
                        // If the view has no lifecycle owner at this point, the reload is still
                        // requested but nothing listens for its result.
                        val options = GlobalInfo.getCityOptionsLevel3()
                        // 刷新视图
                        view?.onFilterOneOption(options)
                    }
            }
        } else {
            // 刷新视图
            view?.onFilterOneOption(options)
        }
    }

    override fun requestFilterTwoOption() {
        val options = GlobalInfo.getIndustryOptionsLevel3()
        if (options.isEmpty() || options.size <= 1) {
            // 刷新
            HttpManager.requestIndustryInfoOld()
            // 回调刷新
            view?.viewLifecycleOwner?.apply {
                // Mirrors the city path, but for industries, using the older request and its own
                // event key.
                FlowBus.with<EntityIndustries>("Global.industryInfoOld")
                    .register(this) {
                        val options = GlobalInfo.getIndustryOptionsLevel3()
                        // 刷新视图
                        view?.onFilterTwoOption(options)
                    }
            }
        } else {
            // 刷新视图
            view?.onFilterTwoOption(options)
        }
    }

    /**
     * The same call toggles a follow on or off for the given id. Success is reported only through
     * callBack, while a failure with a message shows a toast.
     */
    override fun addcancelOneFollow(personId: Long, callBack: () -> Unit ) {
        val map = paramOf().apply {
            put("entityId", personId)
            put("followTargetType",2)
        }
        // This loading indicator is closed in onComplete, which runs after onResult whatever the
        // code.
        showLoading()
        HttpApi.postJson(
            "/operation/follow/add-or-cancel",
            JSON.toJSONString(map),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        callBack()
                    } else if (msg != null) {
                        showToast(msg)
                    }
                }
                override fun onComplete() {
                    dismissLoading()
                }
            })
    }
}
