/*
 * Holds one group entry as nullable fields plus isSelect, which is non-null and starts false.
 */
package com.dalvovex.ald.module.monitor.entity

class EntityMonitorGroup {
    var id: Int? = null
    var groupName: String? = null
    var groupnumber: String? = null
    var customerId: String? = null
    var schemenumber: Int? = null
    var defaultFlag: Int? = null
    var createdTime: String? = null
    var updatedTime: String? = null
    var isSelect = false
}
