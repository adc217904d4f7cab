/*
 * Holds a page of staff or member records together with a size count. Each Item keeps a person's
 * position, tenure, pay and the amounts and dates of subscribed and paid capital, all as strings.
 */
package com.dalvovex.ald.module.report.entity

class EntityMember {
    var items: MutableList<Item> = mutableListOf()
    var size: Int? = null

    class Item{
        var id: Int? = null
        var paid_capital_amount: String? = null
        var rate: String? = null
        var entity_id: Int? = null
        var submit_capital_time: String? = null
        var position_type: Int? = null
        var created_time: String? = null
        var tenure: String? = null
        var position_name: String? = null
        var submit_capital_amount: String? = null
        var updated_time: String? = null
        var staff_name: String? = null
        var emolument: String? = null
        var declaration_date: String? = null
        var paid_capital_time: String? = null
        /**
         * Defaults to false, so every parsed item starts out unselected.
         */
        var selected: Boolean = false
    }
}
