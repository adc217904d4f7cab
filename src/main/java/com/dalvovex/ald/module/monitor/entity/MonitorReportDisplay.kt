/*
 * Mutable report holder: a name, a time and zero-initialised counts of risk levels, grades and
 * opinions.
 */
package com.dalvovex.ald.module.monitor.entity

class MonitorReportDisplay {
    var time: String? = null
    var riskHigh = 0
    var riskMedium = 0
    var riskLow = 0

    var riskCaution = 0
    var riskHint = 0
    var riskGood = 0

    var opinionPositive = 0
    var opinionNeutral = 0
    var opinionNegative = 0

    var name: String? = null
}
