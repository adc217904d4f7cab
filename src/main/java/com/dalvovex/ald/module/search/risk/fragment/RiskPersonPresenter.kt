package com.dalvovex.ald.module.search.risk.fragment

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskPerson

class RiskPersonPresenter(v: RiskPersonContract.V) : BasePresenter<RiskPersonContract.V>(v), RiskPersonContract.P {
    override var info: MutableList<EntitySearchRiskPerson>? = mutableListOf()
    override var total: String? = "0"
    private var pageNum = 1

    override fun requestList(
        isCreateView: Boolean,
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        callback: () -> Unit
    ) {
        // A fresh search restarts at page 1. The loading indicator is shown only when this is the
        // first load after the view is created.
        if (!isLoadMore) {
            if (isCreateView) showLoading()
            pageNum = 1
        }
        val map = paramOf()
        map["keywords"] = keySearch
        map["type"] = "2"
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        HttpApi.get(
            path = "/entity/risk/getRiskData",
            param = map,
            callBack = object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    // Falls back to "0" when the result or its "total" field is missing.
                    total = result?.getString("total") ?: "0"
                    val lists = result?.getList("items", EntitySearchRiskPerson::class.java)
                    // Advances only after a result with items, so a failed load-more asks for
                    // the same page again.
                    if (!lists.isNullOrEmpty()) pageNum++
                    if (isLoadMore) {
                        // Appends only while fewer rows are held than the server total. A refresh
                        // with no "items" leaves info null, and the append then starts a new list.
                        if ((info?.size ?: 0) < total!!.toInt()) if (lists != null) info = (info ?: mutableListOf()).apply { addAll(lists) }
                    } else {
                        info = lists
                    }
                    callback()
                }

                override fun onComplete() {
                    if (isCreateView) dismissLoading()
                }
            })
    }
}
