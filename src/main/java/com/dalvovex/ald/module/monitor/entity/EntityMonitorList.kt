/*
 * Holds one list row as mutable properties, most of them nullable.
 */
package com.dalvovex.ald.module.monitor.entity

import com.alibaba.fastjson2.annotation.JSONField

class EntityMonitorList {
    var createtime: String? = null
    var type: Int? = null
    var targetnumber: String? = null
    var monitoringcount: Int? = null
    var firmname: String? = null
    var groupnumber: String? = null
    var groupname: String? = null
    var schemename: String? = null
    /**
     * fastjson2 reads and writes this property under the JSON key Public instead of opinion.
     */
    @JSONField(name = "Public")
    var opinion = 0
    /**
     * Non-null and starts at 0, unlike the nullable riskSumup.
     */
    var risk = 0
    var publicSumup: Int? = null
    var riskSumup: Int? = null
}
