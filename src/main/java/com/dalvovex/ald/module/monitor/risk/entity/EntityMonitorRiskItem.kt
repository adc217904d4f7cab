/*
 * Mutable holder for a single risk record with its monitoring scheme, target and court-case
 * details such as parties, case number and dates. Every property is nullable and defaults to null,
 * so no field can be assumed present. Identifiers and dates are kept as strings rather than parsed
 * values.
 */
package com.dalvovex.ald.module.monitor.risk.entity

class EntityMonitorRiskItem {

    var groupnumber: String? = null
    var litigant: String? = null
    var monitoritemname: String? = null
    var monitoritemtypenumber: String? = null
    var targettype: Int? = null
    var cid: Int? = null
    var defendant: String? = null
    var content: String? = null
    var assistant: String? = null
    var riskTime: String? = null
    var juge: String? = null
    var monitoritemtypename: String? = null
    var sourceUrl: String? = null
    /**
     * This field and persionname are typed Any?, so a caller must check the runtime type before
     * reading either one as text.
     */
    var groupname: Any? = null
    var area: String? = null
    var schemenumber: String? = null
    var litigantGids: String? = null
    var riskdynamicid: String? = null
    var risklevel: Int? = null
    var targetnumber: String? = null
    var key: String? = null
    var startTime: String? = null
    var schemename: String? = null
    var monitoritemnumber: String? = null
    var caseNo: String? = null
    var targetname: String? = null
    var third: String? = null
    var court: String? = null
    var firmname: String? = null
    var customernumber: String? = null
    var dataSources: String? = null
    var id: String? = null
    var filingDate: String? = null
    var updatetime: String? = null
    var createTime: String? = null
    var closeDate: String? = null
    var items: Items? = null
    var dataid: String? = null
    var plaintiff: String? = null
    var caseReason: String? = null
    var department: String? = null
    /**
     * The nested date string and timestamp sit beside the plain id string, and Int caps the
     * timestamp at the 32-bit range.
     */
    var _id: Id? = null
    var caseStatus: String? = null
    var source: String? = null
    var persionname: Any? = null
    var caseType: String? = null


    class Id {

        var date: String? = null
        var timestamp: Int? = null
    }

    /**
     * Holds the item key, title, idfiled and h5url of the record.
     */
    class Items {

        var riskitemkey: String? = null
        var riskitemtitle: String? = null
        var idfiled: String? = null
        var h5url: String? = null
        /**
         * The entries are typed only as Any, unlike the Filed list in EntityMonitorRiskItemNew, so
         * each element must be cast before its parts can be read.
         */
        var fileds: List<Any>? = null



    }
}
