/*
 * Fetches and caches a paged monitor list, its groups and the group filter options, and sends
 * group create, assign and cancel-monitor requests. Each call builds a parameter map, adds
 * User.customerNumber and sends it through HttpApi. Each result is parsed with fastjson2 into the
 * shared fields, such as info, total and grouplist, and the caller's callback then tells the view
 * to read them. requestList keeps its own page counter, which moves forward on each result, so a
 * load-more request must follow a first-page request. Every request closes the loading indicator
 * in onComplete.
 */
package com.dalvovex.ald.module.assetClue.monitorList.fragment

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueGroupList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueMonitorList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityGroupClueFilter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.OptionLinkagePopup

class ClueMonitorListPresenter(v: ClueMonitorListContract.V): BasePresenter<ClueMonitorListContract.V>(v), ClueMonitorListContract.P{
    override var info: MutableList<EntityClueMonitorList>? = ArrayList()
    override var total: String = "0"
    /**
     * The page that the next requestList call will ask for. It is reset to 1 for a fresh load and
     * moves forward after each result.
     */
    private var pageNum = 1
    override var nowPage: Int? = 1
    override var grouplist:MutableList<EntityClueGroupList> = ArrayList()
    override var filterOneOption :MutableList<OptionLinkagePopup.OptionEntity> = ArrayList()

    override fun requestList(
        isLoadMore: Boolean,
        keySearch: String,
        typeSearch: Int,
        filter1Value: String,
        filter2Value: String,
        filter3Value: String,
        callback: () -> Unit,
    ) {
        if (!isLoadMore) pageNum = 1
        val map = paramOf(
        )
        map.put("entityName", keySearch)
        // A typeSearch of zero or less means any type, so an empty entityType is sent.
        if (typeSearch > 0 ){
            map.put("entityType", typeSearch.toString())
        }
        else{
            map.put("entityType", "")
        }
        map.put("groupId",filter1Value)
        if (filter2Value.length>0){
            // 时间区间以 "|" 分隔起止时间
            if (filter2Value.contains("|")) {
                // The split uses the last "|". For "A|B|C", timeBegin is "A|B" and timeEnd is "C".
                // A value without "|" is sent as one monitorTime.
                val timeBegin = filter2Value.substring(0, filter2Value.lastIndexOf("|"))
                val timeEnd = filter2Value.substring(filter2Value.lastIndexOf("|") + 1)
                map.put("monitorTimeBegin", timeBegin)
                map.put("monitorTimeEnd", timeEnd)
            }
            else{
                map.put("monitorTime",filter2Value)
            }
        }
        map.put("registerCapital",filter3Value)
        map.put("customernumber",User.customerNumber)
        map.put("pageNum", pageNum)
        map.put("pageSize", 10)
        // Records which page this request is for, before the result handler moves pageNum on.
        nowPage = pageNum
        val url = "/firminfo/monitor/list"
        HttpApi.get(url, map, object: StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val jsonObject = JSON.parseObject(result)
                // A missing response or a missing total leaves total as "0".
                val total: String = jsonObject?.getString("total") ?: "0"
                val entityList: MutableList<EntityClueMonitorList>? = jsonObject?.getList("items", EntityClueMonitorList::class.java)

                // The counter advances on every result, even one with no items, so the next
                // load-more asks for the following page.
                pageNum++
                this@ClueMonitorListPresenter.total = total
                if (isLoadMore) {
                    //不是第一页，添加数据
                    if ((info?.size ?: 0) < this@ClueMonitorListPresenter.total.toInt() && entityList != null) {
                        info = (info ?: ArrayList()).apply { addAll(entityList) }
                    }
                } else {
                    // A fresh load replaces the list outright, and the list can become null when
                    // the response has no items.
                    info = entityList
                }
            }

            // The caller's callback runs here, after onResult, so the view reads info and total
            // only once they are updated.
            override fun onComplete() {
                callback()
                dismissLoading()
            }
        })
    }

    override fun requestGroup(monitorListId: Long, callback: () -> Unit) {
        val map = paramOf(
        )
        map.put("monitorListId", monitorListId)
        val url = "/firminfo/monitor/group/list"
        HttpApi.get(url, map, object: StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val jsonObject = JSON.parseObject(result)
                // The list falls back to an empty one, so grouplist is never null after a result.
                grouplist = jsonObject?.getList("groupList", EntityClueGroupList::class.java) ?: ArrayList()
            }

            override fun onComplete() {
                callback()
                dismissLoading()
            }
        })
    }

    override fun addGroup(name: String) {
        val customerNumber = User.customerNumber ?: ""
        val map = paramOf(
        )
        map.put("customerNumber", customerNumber)
        map.put("groupName", name)
        val url = "/firminfo/monitor/group"
        // The body is sent as JSON, and the only feedback is the server's message shown as a
        // toast.
        HttpApi.postJson(url, JSON.toJSONString(map), object: StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                JSON.parseObject(result)
                msg?.let { showToast(it) }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun updateGroup(monitorListId: Long, groupId : Long, callback: () -> Unit) {
        val customerNumber = User.customerNumber ?: ""
        val map = paramOf(
        )
        map.put("customerNumber", customerNumber)
        map.put("monitorListId", monitorListId)
        map.put("groupId", groupId)
        val url = "/firminfo/monitor/group/set-group"
        HttpApi.postJson(url, JSON.toJSONString(map), object: StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                JSON.parseObject(result)
                msg?.let { showToast(it) }
                // The callback is invoked from onResult rather than onComplete, so it runs only
                // when a result is delivered.
                callback.invoke()
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun deleteClueMonitor(customId: Long, type: Int, callback: (Int, String) -> Unit) {
        val customerNumber = User.customerNumber ?: ""
        val map = paramOf(
        )
        map.put("customerNumber", customerNumber)
        map.put("entityId", customId)
        map.put("entityType", type)
        val url = "/firminfo/monitor/cancel"
        HttpApi.postJson(url, JSON.toJSONString(map), object: StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // The caller hears the code only when the server also returns a message.
                msg?.let { callback.invoke(code, it) }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun getTypeFilter() {
        val customerNumber = User.customerNumber ?: ""
        val map = paramOf(
        )
        map.put("customerNumber", customerNumber)
        val url = "/firminfo/monitor/group"
        HttpApi.get(url, map, object: StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val jsonObject = JSON.parseObject(result)
                val entites = jsonObject?.getList("groupList", EntityGroupClueFilter::class.java)
                val filters = mutableListOf<OptionLinkagePopup.OptionEntity>()
                // The first option has an empty value, so choosing it sends an empty groupId to
                // requestList.
                filters.add(OptionLinkagePopup.OptionEntity(ArrayList(), 1,"全部分组",""))
                entites?.forEach {
                    filters.add(OptionLinkagePopup.OptionEntity(ArrayList(), 1,it.groupName,it.id.toString()))
                }
                // The option list is replaced as a whole, so repeated calls do not pile up
                // duplicate entries.
                filterOneOption = filters
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestFilterThreeOption() {
        val list = mutableListOf<FilterListMorePopup.ItemTypeEntity>()
        // Each option's value, "" for all or the codes "1", "2" and "3", is what requestList later
        // sends as registerCapital.
        list.add(FilterListMorePopup.ItemTypeEntity("注册资本", mutableListOf(
            FilterListMorePopup.OptionEntity("全部", "", false, true),
            FilterListMorePopup.OptionEntity("500-1000万", "1", false),
            FilterListMorePopup.OptionEntity("1000-3000万", "2", false),
            FilterListMorePopup.OptionEntity("5000万以上", "3", false),
        )));
        // The list is built locally without a network call and is handed over only if the view is
        // still attached.
        view?.onFilterThreeOption(list);
    }

}
