/*
 * Loads the customer's browse history from the server one page of 20 rows at a time, groups each
 * page's rows by date, and either replaces or extends the grouped list held in info. pageNum
 * persists between calls, so a refresh (isLoadMore false) must come first to reset it before any
 * load-more call. Each result updates total, nowpage and countpage and then asks the view to
 * refresh. requestEquity separately fetches per-menu click flags into clickEntFlag and
 * clickPerFlag.
 */
package com.dalvovex.ald.module.history.fragment

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.history.entity.EntityEquity
import com.dalvovex.ald.module.history.entity.EntityHistory
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class HistoryAllPresenter(v: HistoryAllContract.V) : BasePresenter<HistoryAllContract.V>(v), HistoryAllContract.P {
    override var info: MutableList<EntityHistory>? = null
    override var total: Int? = 0
    override var nowpage : Int = 0
    override var countpage: Int = 0
    override var clickEntFlag : Int? = 1
    override var clickPerFlag : Int? = 1
    /**
     * Next page to request; reset to 1 on refresh and advanced only inside a result callback.
     */
    private var pageNum: Int = 1

    override fun requestInfo(isLoadMore: Boolean, type: Int) {
        if (!isLoadMore) {
            pageNum = 1
        }
        val customernumber: String = User.customerNumber ?: return
        // A type of zero or below sends an empty viewrecordtype.
        var viewrecordtype: String = if (type > 0) {
            type.toString()
        } else {
            ""
        }
        showLoading()

        val param = paramOf()
        param["customernumber"] = customernumber
        param["viewrecordtype"] = viewrecordtype
        param["pageNum"] = pageNum
        param["pageSize"] = 20
        // Records the page just requested, before pageNum is advanced in the callback.
        nowpage = pageNum
        HttpApi.get("/operation/clientbrowsecb/selectBrowserecord",param,object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val json = JSON.parseObject(result)
                total = json.getIntValue("total")
                val list = json.getList("rows", EntityHistory.Item::class.java)

                // Group rows by date, keeping the order in which dates first appear
                val map = linkedMapOf<String?, MutableList<EntityHistory.Item>>()
                list.forEach {

                    map.getOrPut(it.date) {
                        mutableListOf()
                    }.add(it)
                }
                val groups = arrayListOf<EntityHistory>()
                map.keys.forEach {
                    val group = EntityHistory()
                    group.date = it
                    group.items = map[it]?.toMutableList()!!
                    groups.add(group)
                }

                // Advancing here means the following load-more call asks for the next page.
                pageNum += 1
                if (isLoadMore) {
                    // New groups are appended only while info holds fewer entries than total.
                    if (info?.size!! < total!!) {
                        groups.forEach {
                            // A group whose date equals the last date already held is merged into
                            // that group, so a date split across two pages shows once.
                            if (it.date == info?.let { it[it.size - 1].date }) {
                                info?.let { infoList -> infoList[infoList.size - 1].items?.addAll(it.items!!) }
                            } else {
                                info?.add(it)
                            }
                        }
                    }
                } else {
                    info = groups
                }

                // Page count is total divided by 20, rounded up: total 41 gives 41 / 20 = 2 plus 1
                // for the remainder, so 3; total 40 gives exactly 2.
                countpage = total?.let {
                    if (it % 20 == 0) {
                        it / 20
                    } else {
                        it / 20 + 1
                    }
                } ?: 0

                this@HistoryAllPresenter.view?.refreshInfo(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }


    override fun requestEquity() {
        val customerNumber = User.customerNumber ?: return
        val param = paramOf()
        param["customernumber"] = customerNumber
        HttpApi.get("/operation/customermenu/qryClientBrowseEquity", param, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val list = JSON.parseArray(result, EntityEquity::class.java)
                if (!list.isNullOrEmpty()){
                    list.forEach {
                        // Menu id 10100 sets clickEntFlag and 10200 sets clickPerFlag; other ids
                        // are ignored, and a flag keeps its previous value when its id is absent.
                        if (it.menuId ==10100L){
                            clickEntFlag = it.clickFlag
                        }
                        if (it.menuId ==10200L){
                            clickPerFlag = it.clickFlag
                        }
                    }
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }
}
