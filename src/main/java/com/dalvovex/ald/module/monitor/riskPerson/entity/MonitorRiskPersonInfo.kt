/*
 * Holds one monitored person's record as mutable nullable properties, with risk counts grouped in
 * the nested Statistical object. Every property starts as null, so readers must handle unset
 * values.
 */
package com.dalvovex.ald.module.monitor.riskPerson.entity

class MonitorRiskPersonInfo {
    var personNumber: String? = null
    var personName: String? = null
    var reportNumber: Int? = null
    var dataNumber: Int? = null
    var riskindex: Int? = null
    var createTime: String? = null
    var endTime: String? = null
    var monitorCycleTime: String? = null
    var lastupdatetime: String? = null
    var customerNumber: String? = null
    var groupNumber: Int? = null
    var groupname: String? = null
    var comboItemKey: String? = null
    var relatedentity: String? = null
    /**
     * This stays null until statistics are attached, and the counts sit one level down.
     */
    var statistical: Statistical? = null

    class Statistical {
        //法律案件数
        var lawCount: Int? = null
        //公共信息
        var publicCount: Int? = null
        //管理风险
        var manageCount: Int? = null
        //金融风险
        var financeCount: Int? = null

        /**
         * The plain totals and the day-prefixed totals are separate fields. Nothing here keeps
         * them consistent with each other or with the four category counts above.
         */
        var sum: Int? = null
        var low: Int? = null
        var high: Int? = null
        var hint: Int? = null
        var daysum: Int? = null
        var dayhigh: Int? = null
        var dayhint: Int? = null
        var daylow: Int? = null
    }
}
