/*
 * Holds per-level risk totals and a flat list of Item rows, each with its own high, hint and low
 * counts and a size.
 */
package com.dalvovex.ald.module.monitor.riskPerson.entity

class EntityRiskSelfItem {

    var lowRiskSum: Int? = null
    var highRiskSum: Int? = null
    var hintRiskSum: Int? = null
    var publicRiskSum: Int? = null
    /**
     * The list starts empty and is mutable, so rows can be added without a null check.
     */
    var items: MutableList<Item> =ArrayList()

    class Item {

        var highCount: Int? = null
        var hintCount: Int? = null
        var itemname: String? = null
        var lowCount: Int? = null
        var itemnumber: Int? = null
        var size: Int? = null

    }
}
