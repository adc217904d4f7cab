/*
 * Runs a paged search for shareholder persons and a follow/unfollow toggle against the HTTP API,
 * keeping results in presenter fields that the view reads from its callback. requestList starts
 * again at page 1 unless it is loading more, asks for 10 items per page, and sets total, countpage
 * and info in onResult. onComplete then dismisses loading and calls the caller's callback. pageNum
 * carries the next page number from one call to the next. addcancelOneFollow posts a JSON body and
 * calls back only on code 200; otherwise it shows the server message.
 */
package com.dalvovex.ald.module.search.stockholder.fragment

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.stockholder.entity.EntitySearchStockholderPerson

class StockholderPersonPresenter(v: StockholderPersonContract.V) :
    BasePresenter<StockholderPersonContract.V>(v), StockholderPersonContract.P {
    override var nowpage: Int = 0
    override var countpage: Int = 0
    override var info: MutableList<EntitySearchStockholderPerson>? = mutableListOf()
    override var total: String? = "0"
    /**
     * Next page to request; it moves forward only after a response that contains items.
     */
    private var pageNum = 1
    override fun requestList(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        callback: () -> Unit
    ) {
        if (!isLoadMore) {
            pageNum = 1
        }
        val map = paramOf()
        map["keywords"] = keySearch
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        // nowpage is set to the page being requested before any response arrives.
        nowpage = pageNum
        HttpApi.get("/firminfo/v2/person/shareholder-search", map, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val jo = JSON.parseObject(result)
                // A missing result or missing "total" key leaves total as "0".
                total = (jo?.getIntValue("total", 0) ?: 0).toString()
                val list = jo?.getList("items", EntitySearchStockholderPerson::class.java)
                // Advanced only when items came back, so a failed load-more asks for the same
                // page again.
                if (!list.isNullOrEmpty()) pageNum++
                countpage = if(total!!.toInt()%10!=0){
                    // Ceiling of total/10: a total of 25 gives 2+1=3 pages, a total of 30 takes
                    // the else branch and gives 3, and a total of 0 gives 0.
                    total!!.toInt()/10+1
                }else{
                    total!!.toInt()/10
                }
                if (isLoadMore) {
                    // Pages are appended only while fewer than total items are held; a null info
                    // counts as size 0.
                    if ((info?.size ?: 0) < total!!.toInt()) {
                        if (list != null) {
                            info = (info ?: mutableListOf()).apply { addAll(list) }
                        }
                    }
                } else {
                    // A fresh search replaces the list and leaves it null if "items" is absent.
                    info = list
                }
            }

            // The callback is invoked here after loading is dismissed, not in onResult;
            // requestList itself never calls showLoading.
            override fun onComplete() {
                dismissLoading()
                callback()
            }
        })

    }

    override fun addcancelOneFollow(personId: Long, callBack: () -> Unit) {
        val map = paramOf()
        map["entityId"] = personId
        map["followTargetType"] = 2
        showLoading()
        // The body is the JSON serialization of the same parameter map.
        HttpApi.postJson("/operation/follow/add-or-cancel",JSON.toJSONString(map),object :StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                // Only code 200 triggers the callback; other codes show msg when it is non-null.
                if (code == 200){
                    callBack()
                }else{
                    msg?.let { showToast(it) }
                }
            }

            override fun onComplete() {
                dismissLoading()
            }

        })

    }
}
