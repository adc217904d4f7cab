/*
 * Holds level-two risk entries with total and size counts; items starts empty and every Item
 * field, including times and level, is a String.
 */
package com.dalvovex.ald.module.monitor.risk.entity

class EntityRiskPersonSelfL2Item {

    var total: Int? = null
    var size: Int? = null
    var items: List<Item>? = ArrayList()

    class Item {
        var createtime: String? = null
        var itemname: String? = null
        var itemnumber: String? = null
        var riskdynamicid: String? = null
        var risklevel: String? = null
        var risktime: String? = null
    }

}
