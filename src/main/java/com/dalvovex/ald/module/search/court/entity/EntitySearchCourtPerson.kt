/*
 * Holds a person from a court search, with nested lists of shareholder records and entity items,
 * every property nullable and null until set.
 */
package com.dalvovex.ald.module.search.court.entity

class EntitySearchCourtPerson {
    /**
     * A Long here and in Shareholder, while entityId stays a String.
     */
    var personId: Long? = null
    var entityId: String? = null
    var investmentCount: Int? = null
    var shareholderList: List<Shareholder>? = null
    var count: Int? = null
    var items: List<Item>? = null
    var followId: String? = null
    var entityName: String? = null
    var name: String? = null


    class Shareholder {
        var entityname: String? = null
        var personId: Long? = null
        var count: Int? = null
        var name: String? = null

    }

    class Item {
        var entityId: String? = null
        var entityName: String? = null
        var pcount:Int? = null
        var province: String? = null
    }
}
