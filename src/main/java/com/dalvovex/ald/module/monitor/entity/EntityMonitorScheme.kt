/*
 * Holds a monitoring scheme's name and number, both nullable.
 */
package com.dalvovex.ald.module.monitor.entity

class EntityMonitorScheme {
    var schemename: String? = null
    var schemenumber: Int? = null
}
