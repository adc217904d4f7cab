/*
 * Fills the shared riskConfig once, on create, by parsing a JSON string read from the launching
 * intent's extra named data.
 */
package com.dalvovex.ald.module.monitor.msg

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.monitor.entity.EntityMsgConfigOption

class MonitorMsgDetailPresenter(v: MonitorMsgDetailContract.V) :
    BasePresenter<MonitorMsgDetailContract.V>(v), MonitorMsgDetailContract.P {

    override var riskConfig: EntityMsgConfigOption.Risk? = null

    override fun onCreate(intent: Intent?) {
        val json = intent?.getStringExtra("data")
        // A null intent or a missing extra both leave riskConfig null, so anything reading it must
        // handle null.
        riskConfig = if (json != null) {
            JSON.parseObject(json, EntityMsgConfigOption.Risk::class.java)
        } else {
            null
        }
    }
}
