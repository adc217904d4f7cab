/*
 * Mutable holder for collateral search results: a list of Item records plus a size, with every
 * field nullable and defaulting to empty or zero except firmname, which starts null.
 */
package com.dalvovex.ald.module.search.collateral.entity

class EntitySearchCollateral() {
    var items: List<Item>? = emptyList()
    var size: Int? = 0

    class Item() {
        var firmname: String? = null
        var sharehdname: String? = ""
        var sharehdnum: Double? = 0.0
        var invamount: Int? = 0
        var istbreakunwindl: String? = ""
        var noticedate: String? = ""
        var emorderid: Int? = 0
        var sharehdcode: String? = ""
    }
}
