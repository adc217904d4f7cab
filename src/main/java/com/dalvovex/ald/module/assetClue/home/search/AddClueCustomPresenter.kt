/*
 * Loads a subject's related parties and its company search results one page at a time, fetches
 * relationship-type options by connect type, and adds or deletes relations through HTTP calls.
 * Every request first reads User.customerNumber and stops when it is null. Paging state lives in
 * the presenter: pageNum and searchPageNum advance after each result, and nowPage and
 * searchNowPage record the page just requested. Results are written into the public fields, and
 * the view reads them from the callback that runs in onComplete.
 */
package com.dalvovex.ald.module.assetClue.home.search

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityRelatedList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityRelationShip
import com.dalvovex.ald.module.assetClue.home.search.entity.EntitySearchList
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class AddClueCustomPresenter (v: AddClueCustomContract.V): BasePresenter<AddClueCustomContract.V>(v), AddClueCustomContract.P {

    /**
     * Page number sent by the latest relation-list request, set before the call so the view can
     * tell a first page from a later one.
     */
    override var nowPage: Int = 0
    override var total: Int = 0
    /**
     * Next relation page to request. A fresh load resets it to 1 and each result adds one, so
     * after the first page it is 2 and the next load-more asks for page 2.
     */
    private var pageNum = 1
    /**
     * Accumulated relation rows: a fresh load replaces this list and a load-more appends to it.
     */
    override var info: MutableList<EntityRelatedList> = mutableListOf()
    override var searchNowPage: Int = 0
    override var searchTotal: Int = 0
    override var searchInfo: MutableList<EntitySearchList> = mutableListOf()
    /**
     * One list per connect type, filled by getRelationShip: "1" is comToPerList, "2" comToComList,
     * "3" perToComList and "4" perToPerList.
     */
    override var comToPerList: MutableList<EntityRelationShip> = mutableListOf()
    override var comToComList: MutableList<EntityRelationShip> = mutableListOf()
    override var perToPerList: MutableList<EntityRelationShip> = mutableListOf()
    override var perToComList: MutableList<EntityRelationShip> = mutableListOf()
    /**
     * Next search page to request, kept apart from pageNum so relation paging and search paging do
     * not disturb each other.
     */
    private var searchPageNum = 1

    override fun getRelationList(
        relationId: String,
        type: String,
        isLoadMore: Boolean,
        callback: () -> Unit
    ) {

        // Only a fresh load resets paging and shows loading, so a load-more fetches with no
        // spinner.
        if (!isLoadMore) {
            pageNum = 1
            showLoading()
        }

        val customerNumber = User.customerNumber
        // Dismissing here undoes the showLoading above. The callback is never invoked on this
        // path.
        if (customerNumber == null) {
            dismissLoading()
            return
        }
        val map = paramOf()
        map["customernumber"] = customerNumber
        map["relationId"] = relationId
        map["pageNum"] = pageNum
        map["pageSize"] = 20

        nowPage = pageNum

        HttpApi.postJson("/firminfo/customer/relation/pageList", JSON.toJSONString(map), object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val obj = JSON.parseObject(result)
                // The page counter advances on any result, whatever the code, so a failed page is
                // not requested again by the next load-more.
                pageNum++
                total = obj.getIntValue("total")
                val list = obj.getList("items", EntityRelatedList::class.java)
                if (isLoadMore) {
                    // Appends only while fewer rows are held than the server total. With a total
                    // of 45 and 40 rows held, page 3 is appended; once 45 or more are held,
                    // further pages are dropped.
                    if (info.size < total && list != null) {
                        info.addAll(list)
                    }
                } else {
                    // Assigns a new list instead of clearing the old one, so any reference taken
                    // earlier still holds the old rows.
                    this@AddClueCustomPresenter.info = list ?: mutableListOf()
                }
            }

            // The callback runs before loading is dismissed, and it runs after onResult has
            // updated info and total.
            override fun onComplete() {
                callback()
                dismissLoading()
            }
        })
    }

    override fun getSearchList(
        keywords: String,
        customId: String,
        type: String,
        isLoadMore: Boolean,
        searchcallback: () -> Unit
    ) {

        // A fresh search empties searchInfo in place before the request is sent, so the view's old
        // results are gone even if the request later fails.
        if (!isLoadMore) {
            searchPageNum = 1
            searchInfo.clear()
        }

        val customerNumber = User.customerNumber
        // With no customer number this returns without calling searchcallback and without touching
        // loading.
        if (customerNumber == null) {
            return
        }
        val map = paramOf()
        map["customernumber"] = customerNumber
        map["keyWords"] = keywords
        map["subjectId"] = customId
        map["subjectType"] = type
        map["pageNum"] = searchPageNum
        // Search pages hold 10 rows, while relation pages hold 20.
        map["pageSize"] = 10

        searchNowPage = searchPageNum

        HttpApi.postJson("/firminfo/customer/relation/searchCompanyPageList", JSON.toJSONString(map), object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val obj = JSON.parseObject(result)
                searchPageNum++
                searchTotal = obj.getIntValue("total")
                val list = obj.getList("data", EntitySearchList::class.java).toMutableList()
                if (isLoadMore) {
                    // Same append rule as the relation list, measured against searchTotal.
                    if (searchInfo.size < searchTotal) {
                        searchInfo.addAll(list)
                    }
                } else {
                    this@AddClueCustomPresenter.searchInfo = list
                }
            }

            override fun onComplete() {
                searchcallback()
            }
        })
    }

    /**
     * Fetches the relationship-type options for one connect type and stores them in the matching
     * list. A type outside "1" to "4" is requested but its result is discarded. No callback is
     * passed in, so the view has to read the lists later.
     */
    override fun getRelationShip(relationtype: String) {
        val customerNumber = User.customerNumber
        if (customerNumber == null) {
            return
        }
        val map = paramOf()
        map["customernumber"] = customerNumber
        map["connectType"] = relationtype

        HttpApi.get("/firminfo/customer/connect/findConnectTypeList", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                when (relationtype) {
                    "1" -> {
                        comToPerList = JSON.parseArray(result, EntityRelationShip::class.java)

                        // Marks only the first entry as selected, which makes it the default
                        // choice. An empty list leaves nothing selected.
                        comToPerList.forEachIndexed { index, entityRelationShip ->
                            if (0 == index) {
                                entityRelationShip.select = true
                            }
                        }
                    }
                    "2" -> {
                        comToComList = JSON.parseArray(result, EntityRelationShip::class.java)
                        comToComList.forEachIndexed { index, entityRelationShip ->
                            if (0 == index) {
                                entityRelationShip.select = true
                            }
                        }
                    }
                    "3" -> {
                        perToComList = JSON.parseArray(result, EntityRelationShip::class.java)
                        perToComList.forEachIndexed { index, entityRelationShip ->
                            if (0 == index) {
                                entityRelationShip.select = true
                            }
                        }
                    }
                    "4" -> {
                        perToPerList = JSON.parseArray(result, EntityRelationShip::class.java)
                        perToPerList.forEachIndexed { index, entityRelationShip ->
                            if (0 == index) {
                                entityRelationShip.select = true
                            }
                        }
                    }
                }
            }

            override fun onComplete() {

            }
        })
    }

    override fun addRelationShip(
        relationId: String,
        relationName: String,
        relationType: Int,
        beRelationId: String,
        beRelationName: String,
        beRelationType: Int,
        connectId: Int,
        addcallback: (code: Int, msg: String) -> Unit
    ) {
        // Loading is shown before the customer-number check, so the null branch has to dismiss it.
        showLoading()
        val customerNumber = User.customerNumber
        if (customerNumber == null) {
            dismissLoading()
            return
        }
        val map = paramOf()
        map["customernumber"] = customerNumber
        //关系人ID
        map["relationId"] = relationId
        //关系人姓名
        map["relationName"] = relationName
        //关系人类型
        map["relationType"] = relationType
        //被关系人ID
        map["beRelationId"] = beRelationId
        //被关系人名称
        map["beRelationName"] = beRelationName
        //被关系人类型
        map["beRelationType"] = beRelationType
        //关系事件ID
        map["connectId"] = connectId

        HttpApi.postJson(
            "/firminfo/customer/relation/add",
            JSON.toJSONString(map),
            object : StringCallback() {
                override fun onResult(resultCode: Int, result: String?, msg: String?) {
                    // The caller hears back only when msg is non-null. Otherwise no callback
                    // fires, though onComplete still dismisses loading.
                    if (msg != null) {
                        addcallback(resultCode, msg)
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }

    override fun deleteRelationShip(
        ids: String,
        deletecallback: (code: Int, msg: String) -> Unit
    ) {
        showLoading()
        val customerNumber = User.customerNumber
        if (customerNumber == null) {
            dismissLoading()
            return
        }
        val map = paramOf()
        map["customernumber"] = customerNumber
        map["ids"] = ids

        // Unlike the other calls here, delete sends the map through HttpApi.post and not as a JSON
        // body. The ids string is passed through unchanged.
        HttpApi.post("/firminfo/customer/relation/delete", map, object : StringCallback() {
            override fun onResult(resultCode: Int, result: String?, msg: String?) {
                if (msg != null) {
                    deletecallback(resultCode, msg)
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }
}
