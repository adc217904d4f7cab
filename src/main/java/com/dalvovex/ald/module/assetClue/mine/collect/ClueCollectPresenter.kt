/*
 * Backs the list of the user's collected clues: it fetches pages of collections, the asset and
 * clue-type dictionary, and the screening conditions, and it posts new collections, all over
 * HttpApi. Results are stored in fields that the view reads after its callbacks fire. info, total,
 * nowPage and toatalPage change with each page request, while filterOneOption and filterTwoOption
 * are rebuilt from each screening-condition response. The page requests and the filter requests
 * share the same direction, type and date parameters, so the list and the filter counts describe
 * one filter state.
 */
package com.dalvovex.ald.module.assetClue.mine.collect

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.assetClue.home.entity.EntityCollectFilter
import com.dalvovex.ald.module.assetClue.home.entity.EntityCollection
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityAddCollectPost
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueDetailNew
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.assets.clue.entity.EntityAsserts
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.widget.OptionLinkageCountPopup

class ClueCollectPresenter(v: ClueCollectContract.V) : BasePresenter<ClueCollectContract.V>(v), ClueCollectContract.P {

    /**
     * Rows shown so far: a fresh load replaces it and load-more appends to it.
     */
    override var info: MutableList<EntityClueDetailNew.PageableDataBean.PageItemsBean> = mutableListOf()

    override var optionAssets: String? = null
    override var optionDifficulty: String? = null
    override var optionTime: String? = null
    override var optionDirection: String? = null
    /**
     * Total count kept as a string and parsed back with toInt when appending.
     */
    override var total = "0"
    /**
     * Set only by requestDict, from the dictionary response.
     */
    var filterClueType: EntityAsserts.Item? = null
    var filterAssetType: EntityAsserts.Asset? = null

    /**
     * Next page to request: reset to 1 on a fresh load and advanced after each result.
     */
    private var pageNum = 1
    override var nowPage: Int? = 1
    override var toatalPage: Int? = 1
    override var filterOneOption: MutableList<OptionLinkageCountPopup.OptionEntity> = mutableListOf()
    override var filterTwoOption: MutableList<OptionLinkageCountPopup.OptionEntity> = mutableListOf()

    /**
     * Set while a dictionary request is outstanding so that repeated calls send no duplicate
     * request.
     */
    private var dictFlag = false

    override fun requestInfo(
        isLoadMore: Boolean?,
        filtervalue1: String?,
        filtervalue2: String?,
        filtervalue3: String?,
        filterlevel: Int,
        callback: () -> Unit
    ) {
        // A null isLoadMore counts as a fresh load and restarts paging at page 1.
        if (isLoadMore != true) {
            showLoading()
            pageNum = 1
        }
        val map = paramOf()
        map["customernumber"] = User.customerNumber
        map["propertyDirection"] = filtervalue1

        // filterlevel picks whether filtervalue2 goes out as propertyType (1) or clueType (2); any
        // other value sends neither.
        when (filterlevel) {
            1 -> {
                map["propertyType"] = filtervalue2
            }

            2 -> {
                map["clueType"] = filtervalue2
            }
        }
        map["isChoiceDate"] = filtervalue3
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        // nowPage records the page just requested, before pageNum is advanced in onResult.
        nowPage = pageNum
        HttpApi.get(
            "/firminfo/customer-collection/collections-page",
            map,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val recomList = JSON.parseObject(result, EntityCollection::class.java)
                    // A missing total becomes "0", so the empty/"null" check below does not catch
                    // it and the else branch runs with a null total.
                    total = (recomList.total ?: 0).toString()
                    val list = recomList.items ?: mutableListOf()
                    // Ceiling of total over the page size 10: 20 gives 2 pages and 23 gives 3.
                    toatalPage = if (total.isNullOrEmpty() || total.equals("null")) {
                        1
                    } else {
                        recomList.total?.let {
                            if ((it % 10) == 0) {
                                it / 10
                            } else {
                                (it / 10) + 1
                            }
                        }
                    }
                    pageNum++
                    if (isLoadMore == true) {
                        // Rows are appended only while fewer than total are held, so a page that
                        // comes back after the list is full adds nothing.
                        if (info.size < total.toInt()) {
                            info.addAll(list)
                        }
                    } else {
                        // A fresh load replaces the list with a copy of the parsed items, so no
                        // items gives an empty list.
                        info = list.toMutableList()
                    }
                }

                // callback runs on completion, after onResult has updated the fields whenever a
                // result arrived.
                override fun onComplete() {
                    callback.invoke()
                }
            })
    }

    override fun requestDict() {
        if (dictFlag) return
        HttpApi.get(
            path = "/riskmonitor/property/assetTypeAndItemKeyList",
            param = emptyMap(),
            callBack = object : EntityCallback<EntityAsserts>(EntityAsserts::class.java) {
                override fun onResult(code: Int, result: EntityAsserts?, msg: String?) {
                    filterClueType = result?.item
                    filterAssetType = result?.asset
                }

                override fun onComplete() {
                    dictFlag = false
                }
            }
        )
        // The flag is raised after the request is issued and cleared in onComplete, so only one
        // dictionary request is outstanding at a time.
        dictFlag = true
    }

    override fun addCollect(
        postjson: EntityAddCollectPost,
        position: Int,
        callback: (code: Int, msg: String) -> Unit
    ) {
        showLoading()
        HttpApi.postJson(
            "/firminfo/customer-collection/collections",
            JSON.toJSONString(postjson),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // The callback is skipped when the response carries no message.
                    msg?.let { callback(code, msg) }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    override fun requestFilter(filtervalue1: String?, filtervalue2: String?, filter2level: Int, filtervalue3: String?) {
        val map = paramOf()
        map["customernumber"] = User.customerNumber
        map["propertyDirection"] = filtervalue1
        // Same mapping of filtervalue2 by level as in requestInfo, so the counts match the list
        // filter.
        when (filter2level) {
            1 -> {
                map["propertyType"] = filtervalue2
            }

            2 -> {
                map["clueType"] = filtervalue2
            }
        }
        map["isChoiceDate"] = filtervalue3
        HttpApi.get(
            "/firminfo/customer-collection/screening-condition",
            map,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val data = JSON.parseObject(result, EntityCollectFilter::class.java)
                    handleFilter(data)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Rebuilds both option lists. Index 0 of each holds a synthetic "all" entry, so server items
     * start at index 1.
     */
    private fun handleFilter(data: EntityCollectFilter) {
        val enrterpriseList = data.propertyDirection
        val newList = mutableListOf<OptionLinkageCountPopup.OptionEntity>()
        newList.add(
            OptionLinkageCountPopup.OptionEntity(
                childs = mutableListOf(), levelValue = 1, "全部财产流向", 0, ""
            )
        )
        // One level-1 option per property direction. isSelect is true only when select equals 1.
        enrterpriseList?.forEachIndexed { index, bean ->
            val entity = OptionLinkageCountPopup.OptionEntity(
                childs = mutableListOf(), levelValue = 1, bean.key, optionCount = bean.count, isSelect = bean.select == 1,
                optionValue = bean.value.toString()
            )
            newList.add(
                entity
            )
        }
        filterOneOption = newList

        val newClueList = mutableListOf<OptionLinkageCountPopup.OptionEntity>()
        val asserts = data.cueType
        newClueList.add(
            OptionLinkageCountPopup.OptionEntity(
                childs = mutableListOf(), levelValue = 1, "全部线索类型", 0, ""
            )
        )
        // Each clue type is inserted at ppindex + 1, which keeps the leading "all" entry at index
        // 0.
        asserts?.forEachIndexed { ppindex, item ->
            newClueList.add(ppindex + 1, OptionLinkageCountPopup.OptionEntity(
                childs = mutableListOf(), levelValue = 1, optionText = item.key, optionCount = item.count, isSelect = item.select == 1,
                optionValue = item.value.toString()
            ).apply {
                // A clue type with children gets a level-2 "all" child first; a type with none
                // keeps an empty childs list.
                item.children?.let {
                    if (it.isNotEmpty()) {
                        // "all" entry of the second level, carrying the parent's key, count and id
                        childs.add(
                            OptionLinkageCountPopup.OptionEntity(
                                mutableListOf(), 2, "全部", 0, item.value.toString(),
                                item.key, item.count, item.value.toString()
                            )
                        )
                    }
                }
            })
            item.children?.forEachIndexed { index, bean ->
                val entity = OptionLinkageCountPopup.OptionEntity(
                    childs = mutableListOf(), levelValue = 2, bean.key, optionCount = bean.count, isSelect = bean.select == 1,
                    optionValue = bean.value.toString()
                )
                // Children go in at index + 1 after the level-2 "all" entry. With two children,
                // childs becomes [all, child0, child1].
                newClueList[ppindex + 1].childs.add(
                    index + 1, entity
                )
            }
        }
        // The list is swapped in whole only after it is fully built.
        filterTwoOption = newClueList
    }

}
