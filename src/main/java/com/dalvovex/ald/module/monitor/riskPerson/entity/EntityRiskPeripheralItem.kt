/*
 * Describes risks found around one firm: counts for main and subsidiary enterprises and a total,
 * plus a list of related entities, each with per-type counts in ItemType.
 */
package com.dalvovex.ald.module.monitor.riskPerson.entity

class EntityRiskPeripheralItem {

    var createTime: String? = null
    var mainEnterprise: Int? = null
    var subsidiaryEnterprise: Int? = null
    var sumCount: Int? = null
    var datanumber: String? = null
    var entityid: String? = null
    var firmname: String? = null
    var customernumber: String? = null
    /**
     * Unlike the other properties, rimRisk starts as an empty list rather than null.
     */
    var rimRisk: List<RimRisk> = ArrayList()

    class RimRisk {

        var entityid: String? = null
        var entityname: String? = null
        var relatedEntitySize: Int? = null
        var itemType: List<ItemType>? = null

        class ItemType {

            var typeName: String? = null
            var typeNumber: String? = null
            var count: Int? = null

        }
    }
}
