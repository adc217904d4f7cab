/*
 * Data holder for one risk item record. Every field is mutable and nullable and starts as null, so
 * any property missing from the parsed data reads as null.
 */
package com.dalvovex.ald.module.monitor.riskPerson.entity

class EntityMonitorRiskItem {
    /**
     * Holds the nested Id object, which is separate from the string id field below.
     */
    var _id: Id? = null
    var area: String? = null
    var assistant: String? = null
    var caseNo: String? = null
    var caseReason: String? = null
    var caseStatus: String? = null
    var caseType: String? = null
    var cid: Int? = null
    var closeDate: String? = null
    var content: String? = null
    var court: String? = null
    var createTime: String? = null
    var customernumber: String? = null
    var dataSources: String? = null
    var dataid: String? = null
    var defendant: String? = null
    var department: String? = null
    var filingDate: String? = null
    var firmname: String? = null
    /**
     * Typed as Any, so it holds whatever value the data supplies and must be cast before use.
     */
    var groupname: Any? = null
    var groupnumber: String? = null
    var id: String? = null
    var items: Items? = null
    var juge: String? = null
    var key: String? = null
    var litigant: String? = null
    var litigantGids: String? = null
    var monitoritemname: String? = null
    var monitoritemnumber: String? = null
    var monitoritemtypename: String? = null
    var monitoritemtypenumber: String? = null
    /**
     * Like groupname, this is typed as Any and needs a cast before use.
     */
    var persionname: Any? = null
    var plaintiff: String? = null
    var riskTime: String? = null
    var riskdynamicid: String? = null
    var risklevel: Int? = null
    var schemename: String? = null
    var schemenumber: String? = null
    var source: String? = null
    var sourceUrl: String? = null
    var startTime: String? = null
    var targetname: String? = null
    var targetnumber: String? = null
    var targettype: Int? = null
    var third: String? = null
    var updatetime: String? = null

    /**
     * Nested identifier made of a date string and an integer timestamp.
     */
    class Id {
        var date: String? = null
        var timestamp: Int? = null
    }

    class Items {
        /**
         * The elements are untyped Any, so each one must be checked or cast before use.
         */
        var fileds: List<Any>? = null
        var h5url: String? = null
        var idfiled: String? = null
        var riskitemkey: String? = null
        var riskitemtitle: String? = null
    }
}
