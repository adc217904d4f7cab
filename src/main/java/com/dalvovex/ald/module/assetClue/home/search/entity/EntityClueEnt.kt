/*
 * Holds flat nullable fields for one entity plus four nested counter objects. Inflow, Outflow and
 * Clue are separate classes that each declare the same Int, Int, Double, Int fields, so they are
 * not interchangeable by type.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

class EntityClueEnt {
    var personNumber: String? = null
    var inflow: Inflow? = null
    var clue: Clue? = null
    var entityId: String? = null
    var viewrecordtype: String? = null
    var firmnumber: String? = null
    var name: String? = null
    var outflow: Outflow? = null
    var unknown: Unknown? = null
    var listType: String? = null
    var logo_url: String? = null
    var monitorStatus: String? = null

    class Outflow {
        var clue: Int? = null
        var count: Int? = null
        var vc: Double? = null
        var type: Int? = null
    }

    class Clue {
        var clue: Int? = null
        var count: Int? = null
        var vc: Double? = null
        var type: Int? = null
    }

    class Inflow {
        var clue: Int? = null
        var count: Int? = null
        var vc: Double? = null
        var type: Int? = null
    }

    /**
     * All four fields are Any?, so a value read here needs a type check before it is handled like
     * the typed counters.
     */
    class Unknown {

        var clue: Any? = null
        var count: Any? = null
        var vc: Any? = null
        var type: Any? = null

    }
}
