/*
 * Paged list response with total, code and msg, whose rows are combo types, each holding its own
 * list of combo items. Fields default to empty strings, empty lists or zero rather than null,
 * though a parser may still set them to null.
 */
package com.dalvovex.ald.module.combo.entity

class EntityComboList {

    var total: Int? = 0
    var code: Int? = 0
    var msg: String? = ""
    var rows: List<ComboType>? = ArrayList()

    class ComboType {
        var usertype: Int? = null
        var combotypename: String? = ""
        var combotypenumber: Int? = 0
        var servicetype: Int? = 0
        var select: Boolean = false
        // The list is mutable, so the items under a type can be changed in place.
        var serviceComboList: MutableList<ComboItem>? = ArrayList()
    }

    class ComboItem {
        /**
         * The minimum spend is kept as a string and defaults to "0.00".
         */
        var minconsumption: String? = "0.00"
        var combotypename: String? = ""
        var combonumber: Int? = 0
        var combopicList: List<String>? = ArrayList()
        var comboname: String? = ""
        /**
         * enable defaults to true, while select defaults to false.
         */
        var enable: Boolean = true
        var desc: String? = ""
        var daylong: Int? = null
        var sellprice: Double = 0.0
        var price: Double = 0.0
        var privilegedpic: String? = ""
        var select: Boolean = false
    }
}
