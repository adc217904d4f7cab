/*
 * Holds a search result: a count in size and a list of Item rows, each field a nullable string
 * that stays null unless set.
 */
package com.dalvovex.ald.module.search.outboard.entity

class EntitySearchOutboard {
    var size:Int = 0
    var items:List<Item> = emptyList()
    class Item{
        var dataid:String? = null
        var firmname:String? = null
        var invest_credit_no:String? = null
        var new_status:String? = null
        var sh_type:String? = null
        var should_con_date:String? = null
        var percent:String? = null
        var amount:String? = null
        var enterprise:String? = null
    }
}
