/*
 * Holds one entity row of a court search result as a mutable object, with nested holders for its
 * tags and its risk-scan entry; every property is nullable and starts as null.
 */
package com.dalvovex.ald.module.search.court.entity

class EntitySearchCourtEnt {
    var riskDate :String? = null
    var riskScan : RiskScanEntity? = null
    var incorporationTime: String? = null
    var positionName: String? = null
    var entityId: String? = null
    var personId: String? = null
    var entityStatus: String? = null
    var riskNum3: Int? = null
    /**
     * Kept as a String, unlike the Int riskNum fields, so numeric use needs parsing.
     */
    var count: String? = null
    var entityName: String? = null
    var logo:String?= null
    var riskNum4: Int? = null
    var followId: String? = null
    var tags: List<TagEntity>? = null
    var personName: String? = null
    var riskNum1: Int? = null
    /**
     * Typed Any?, so a reader must check the runtime type before using it.
     */
    var organizationNumber: Any? = null
    var registerCapital: String? = null
    var legalName: String? = null
    var riskNum2: Int? = null
    var ifFollow: String? = null

    class TagEntity {
        var name: String? = null
        var type: Int? = null

    }

    class RiskScanEntity {
        var dynamiccontent:String? = null
        var riskTime:String? = null

    }
    }
