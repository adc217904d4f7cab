/*
 * Mutable holder for one result set: a size plus a list of Item records, each carrying names,
 * identifiers, parties and status as plain values with no logic.
 */
package com.dalvovex.ald.module.search.intellectual.entity

class EntitySearchIntellectual {

    var size: Int? = 0
    /**
     * Defaults to an empty list rather than null, and size starts at 0; nothing keeps size equal
     * to the list length.
     */
    var items: List<Item>? = listOf()

    class Item {
        // dataid alone is non-null; the other Item fields are nullable but start as empty strings
        // or 0.
        var dataid: String = ""
        var eid: String? = ""
        var name: String? = ""
        var number: String? = ""
        var pawnee: String? = ""
        var pawnee_eid: String? = ""
        var pawnee_type: Int? = 0
        var period: String? = ""
        var pledgor: String? = ""
        var pledgor_eid: String? = ""
        var pledgor_type: Int? = 0
        var public_date: String? = ""
        var status: String? = ""
        var type: String? = ""
    }
}
