/*
 * Holds one parsed detail response: identity fields for the subject, a count, a list of case
 * minutes and a risk summary. Every field is nullable and starts as null, so keys missing from the
 * JSON stay null.
 */
package com.dalvovex.ald.module.search.limitHigh.ents.entity

class EntityDetailLimitHigh {
    var entityId: String? = null
    var name: String? = null
    var cardNumber: String? = null
    var logo: String? = null
    var briefIntroduction: String? = null
    var entityName: String? = null
    var count: Int? = null
    var minutesList: MutableList<Minutes>? = null
    var riskList: RiskList? = null

    /**
     * The summary has exactly four slots, map1 to map4, and all four share the MapHis shape.
     */
    class RiskList {
        var map1: MapHis? = null
        var map2: MapHis? = null
        var map3: MapHis? = null
        var map4: MapHis? = null

        class MapHis {
            var sumTotal: String? = null
            var name: String? = null
            var risktime: String? = null
            var itemname: String? = null
        }
    }

    class Minutes {
        var id: String? = null
        var dataId: String? = null
        var cardNumber: String? = null
        var caseId: String? = null
        var caseTitle: String? = null
        var pdfUrl: String? = null
        var caseNumber: String? = null
        var info: String? = null
    }
}
