/*
 * Mutable holder for one entity's fields, each nullable and null until assigned.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceEntList.entity

class EntityDueDiligenceEntItem {
    var firmname: String? = null
    var groupname: String? = null
    var reportNumber: Int? = null
    var lastTime: String? = null
    var firmstate: String? = null
    var entityId: String? = null
    var dataid: String? = null
}
