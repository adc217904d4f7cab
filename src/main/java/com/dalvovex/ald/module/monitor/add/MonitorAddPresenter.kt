/*
 * Presenter for the add-monitor screen. It loads group info on creation and runs an entity-name
 * search whose rows become listData. The search empties the list first, then replaces it with the
 * parsed rows on a 200 response. The callback always fires on completion, when the view can read
 * listData.
 */
package com.dalvovex.ald.module.monitor.add

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.add.enttiy.EntityMonitorEntItem

class MonitorAddPresenter(v: MonitorAddContract.V) :
    BasePresenter<MonitorAddContract.V>(v), MonitorAddContract.P {

    override var listData: MutableList<EntityMonitorEntItem> = mutableListOf()

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        // Group info is requested once, when the presenter is created, before any search.
        MonitorManager.requestGroupInfo()
    }

    override fun requestInfo(
        searchKey: String,
        callback: (msg: String) -> Unit
    ) {
        // Emptied before the request, so a failed or non-200 search leaves an empty list rather
        // than stale rows.
        listData.clear()
        HttpApi.get(
            "/entity/monitortarget/riskInquiryEntity",
            mapOf("entityName" to searchKey),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        val parseObject = JSON.parseObject(result)
                        val rows: MutableList<EntityMonitorEntItem> =
                            parseObject.getList("rows", EntityMonitorEntItem::class.java)
                        // The property is reassigned to the parsed list instead of filling the
                        // cleared one.
                        listData = rows
                    }
                }

                override fun onComplete() {
                    // Runs whether or not the request succeeded and always passes an empty
                    // message.
                    callback("")
                }
            })
    }
}
