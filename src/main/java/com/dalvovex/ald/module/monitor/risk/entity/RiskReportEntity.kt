/*
 * Plain mutable description of one report, with every field nullable and null until assigned.
 */
package com.dalvovex.ald.module.monitor.risk.entity

class RiskReportEntity {
    var type: Int? = null
    var reportnumber: String? = null
    var reportname: String? = null
    var forshort: String? = null
    var descprtion: String? = null
    var authflag: Int? = null
    var templatepath: String? = null
    var reporttype: Int? = null
}
