/*
 * Models a response of hot keywords with code, msg and total, plus rows, which start as an empty
 * list rather than null.
 */
package com.dalvovex.ald.module.home.entity

class EntityHotKeys {
    var code: Int? = null
    var msg: String? = null
    var total: Int? = null
    var rows: MutableList<Row> = mutableListOf()

    class Row {
        var firmname: String? = null
        var firmnumber: String? = null
        var logo: String? = null
        var count: Int? = null
        var viewrecordtype: Int? = null
    }
}
