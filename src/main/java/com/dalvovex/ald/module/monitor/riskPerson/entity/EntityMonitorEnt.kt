/*
 * Data holder for a monitored entity record with per-category risk counts. Every field is nullable
 * and starts as null.
 */
package com.dalvovex.ald.module.monitor.riskPerson.entity

class EntityMonitorEnt {
    var createTime: String? = null
    var customernumber: String? = null
    var datanumber: String? = null
    var entityid: String? = null
    var firmname: String? = null
    var items: Items? = null

    class Items {
        var financeRiskSum: Int? = null
        var lawRiskSum: Int? = null
        var manageRiskSum: Int? = null
        var publicRiskSum: Int? = null
        var sumTotal: Int? = null
    }
}
