/*
 * Loads a paged list of monitored subjects for a view and removes monitoring entries through
 * MonitorManager. It keeps the current rows, the total and the page to request next across refresh
 * and load-more calls. requestInfo should be called with isLoadMore false first. Later load-more
 * calls start from the page counter that each response increments. The last pending call is kept
 * so that onDestroy can cancel it.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityMonitorSubject
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.MonitorManager
import retrofit2.Call

class MonitorSubjectFragmentPresenter(v: MonitorSubjectFragmentContract.V) :
    MonitorSubjectFragmentContract.P, BasePresenter<MonitorSubjectFragmentContract.V>(v) {

    override var nowPage = 0
    var call: Call<*>? = null
    override var info: MutableList<EntityMonitorSubject.Row>? = null // 返回数据区
    override var total: String? = null // 返回总数

    // 初始化页码
    private var pageNum = 1

    // 用于记录上次请求时间
    private var lastRequestTime = mutableMapOf<Int, Long>()
    /**
     * Returns true only when more than 6000 ms have passed since the time stored for this type. A
     * type with no entry counts as time 0, so it passes.
     */
    private fun checkTime(type: Int): Boolean {
        val lastTime = lastRequestTime[type] ?: 0L
        return !(System.currentTimeMillis() - lastTime <= 6000)
    }


    override fun requestInfo(
        type: Int, id: String, number: String,
        isLoadMore: Boolean, callback: () -> Unit
    ) {
        // A refresh restarts at page 1. A load-more keeps the counter that the last response
        // advanced, so after pages 1 and 2 it asks for page 3.
        if (!isLoadMore)
            pageNum = 1
        val url =
            if (type == 2) "" else "/entity/risk/queryOrgRiskDynamics"
        val params = paramOf()
        when (type) {
            1 -> {
                params["orgId"] = id
            }
            2 -> {
                params["personNumber"] = number
            }
        }
        params["pageNum"] = pageNum
        params["pageSize"] = 20
        nowPage = pageNum
        call = HttpApi.get(
            url,
            params,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    val bean = JSON.parseObject(result, EntityMonitorSubject::class.java)
                    val rows = bean.rows
                    pageNum++
                    total = bean.total?.toString()
                    // When the response carries no total, the held rows are left unchanged.
                    if (total != null) {
                        if (isLoadMore) {
                            // Rows are appended only while fewer than total are held. For example,
                            // 40 held with a total of 45 appends the page. If info is null,
                            // nothing is added.
                            if ((info?.size ?: 0) < (bean.total ?: 0) && rows != null
                            ) info?.addAll(rows)
                        } else info = rows
                    }
                }

                override fun onComplete() {
                    callback()
                }
            }
        )
    }


    override fun requestDeleteMonitoring(type: Int, id: String, callBack: (Int) -> Unit) {
        MonitorManager.requestDelete(id, type.toString()) { callBack(it) }
    }


    // 视图销毁时取消网络请求
    override fun onDestroy() {
        super.onDestroy()
        call?.cancel()
    }
}
