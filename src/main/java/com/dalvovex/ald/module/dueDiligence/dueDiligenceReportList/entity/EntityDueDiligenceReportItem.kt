/*
 * Mutable holder for one due diligence report, with every field nullable and null by default;
 * reportfile is typed Any? so it accepts any value.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceReportList.entity

class EntityDueDiligenceReportItem {

    var customernumber: String? = null
    var createtime: String? = null
    var ddname: String? = null
    var entityId: String? = null
    var finishtime: String? = null
    var firmname: String? = null
    var reportfile: Any? = null
    var finishprogress: String? = null
    var state: String? = null
}
