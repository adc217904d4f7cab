/*
 * Mutable holder for one monitored entity's summary and its per-category risk counts. Every
 * property is nullable and starts as null, so readers must handle values that were never set.
 */
package com.dalvovex.ald.module.monitor.risk.entity

class EntityMonitorEnt {

    var groupname: String? = null
    var riskindex: Int? = null
    var monitorCycleTime: String? = null
    var createTime: String? = null
    var comboitemkey: String? = null
    var lastupdatetime: String? = null
    var reportnumber: Int? = null
    var entityid: String? = null
    var customernumber: String? = null
    var datanumber: String? = null
    var firmname: String? = null
    var relate: String? = null

    var logo: String? = null
    var items: Items? = null

    /**
     * Risk counts per category, where sumTotal is stored on its own and nothing here keeps it
     * equal to the four counts.
     */
    class Items {

        var publicRiskSum: Int? = null
        var manageRiskSum: Int? = null
        var lawRiskSum: Int? = null
        var financeRiskSum: Int? = null
        var sumTotal: Int? = null
    }
}
