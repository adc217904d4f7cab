/*
 * Search result page: items with name, operator name and start date, plus total.
 */
package com.dalvovex.ald.module.search.lvsuo.entity

class EntitySearchLvsuo {
    var items: List<Item>? = null
    var total = 0

    class Item {
        var name = ""
        var oper_name = ""
        var start_date = ""
    }
}
