/*
 * Holds risk results per monitored firm, read from the JSON key "items", with each firm's entries
 * under "res" kept as raw JSONObject values for untyped access.
 */
package com.dalvovex.ald.module.monitor.entity

import com.alibaba.fastjson2.JSONObject
import com.alibaba.fastjson2.annotation.JSONField

/**
 *@Description : "风险"
 */
class EntityMonitorRisk {

    @JSONField(name = "items")
    var subjects: List<Subject> = listOf()

    class Subject {
        var firmname: String? = null

        @JSONField(name = "res")
        var items: List<JSONObject> = listOf()
    }
}
