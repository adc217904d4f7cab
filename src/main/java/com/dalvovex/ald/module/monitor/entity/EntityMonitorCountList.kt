/*
 * Pairs a nullable text value with a nullable integer type code.
 */
package com.dalvovex.ald.module.monitor.entity

class EntityMonitorCountList {
    var content: String? = null
    var type: Int? = null
}
