/*
 * Holds one page of pledge search results: a nullable list of Item records and a size count. Each
 * Item carries a pledge's parties, identifiers, amount, dates and status, mostly as nullable
 * strings that start as empty strings.
 */
package com.dalvovex.ald.module.search.pledge.entity

class EntitySearchPledge {
    /**
     * Starts as an empty list rather than null, though null can still be assigned later.
     */
    var items: List<Item>? = emptyList()
    var size: Int? = 0
    class Item {
        /**
         * cancel_content :
         * change_items : []
         * date :
         * disabled :
         * number :
         * pawnee :
         * pledgor :
         * pledgor_amount :
         * pledgor_currency :
         * pledgor_identify_no :
         * pledgor_identify_type :
         * pledgor_unit :
         * remark :
         */
        var cancel_content: String? = ""
        var cancel_date: String? = ""
        /**
         * Entries are untyped, so any reader must cast each element itself.
         */
        var change_items: List<Any>? = emptyList()
        var date: String? = ""
        var disabled: String? = ""
        var number: String? = ""
        var object_company: String? = ""
        var pawnee: String? = ""
        var pawnee_identify_no: String? = ""
        var pawnee_identify_type: String? = ""
        var pledgor: String? = ""
        var pledgor_amount: String? = ""
        var pledgor_currency: String? = ""
        var pledgor_identify_no: String? = ""
        var pledgor_identify_type: String? = ""
        var pledgor_unit: String? = ""
        var remark: String? = ""
        /**
         * The only numeric field in Item; it starts at 0.
         */
        var seq_no:Int?=0
        var status:String? = ""
        /**
         * The only non-nullable field in Item; it starts as an empty string.
         */
        var dataid: String = ""
    }
}
