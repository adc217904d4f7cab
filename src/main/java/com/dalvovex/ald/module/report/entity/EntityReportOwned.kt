/*
 * Response model for the owned-report list: a total, a status code and message, and rows giving
 * each report's file, name, company, data id and generation time.
 */
package com.dalvovex.ald.module.report.entity

class EntityReportOwned {
    var total: Int? = null
    /**
     * Null when the response has no rows, so callers must check it before iterating.
     */
    var rows: MutableList<Row>? = null
    var code: Int? = null
    var msg: String? = null

    class Row{
        var reportfile: String? = null
        var state: Int? = null
        var createTime: Any? = null
        var updateTime: Any? = null
        var reportname: String? = null
        var customernumber: String? = null
        var remark: Any? = null
        var dataid: String? = null
        var companyname: String? = null
        var createBy: Any? = null
        var updateBy: Any? = null
        var gentime: String? = null
        var reportnumber: String? = null
        var type: Int? = null
    }
}
