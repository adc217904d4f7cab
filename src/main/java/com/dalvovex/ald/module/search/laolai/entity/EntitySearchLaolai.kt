/*
 * Holds a firm search response: the firm name, an update time, a total count and a list of
 * records. Every record field is kept as a string, including amounts and dates.
 */
package com.dalvovex.ald.module.search.laolai.entity

class EntitySearchLaolai{

    /**
     * Empty defaults give a value to any field the parser leaves unset.
     */
    var firmname: String = ""
    var updatetime: String = ""
    var total: Int? = 0
    var items = listOf<Item>()

    class Item{
        var oper_name: String = ""
        var publish_date: String = ""
        var case_number: String = ""
        var number: String = ""
        var execution_status: String = ""
        var date: String = ""
        var province: String = ""
        var amount: String = ""
        var disabled: String = ""
        var doc_number: String = ""
        var execution_desc: String = ""
        var court: String = ""
        var final_duty: String = ""
        var ex_department: String = ""
        var dataid: String = ""
        var name: String = ""
        var firmname: String = ""

    }

    class Id{
        var timestamp: Int? =0
        var date: String = ""
    }

}
