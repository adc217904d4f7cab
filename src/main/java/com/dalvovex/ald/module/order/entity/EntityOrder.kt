/*
 * Holds one page of the order-list response: the server's overall count and that page's rows, each
 * row an order with its package, payment and time fields.
 */
package com.dalvovex.ald.module.order.entity

class EntityOrder {
    /**
     * This counts the whole result, not the size of rows. The presenter compares it with the
     * loaded list to decide whether to append.
     */
    var total: Int = 0
    var rows: List<ItemOrder> = ArrayList()

    class ItemOrder {
        var accountcount: Int? = null
        var comboname: String? = null
        var combotypenumber: Any? = null
        var keyword: Any? = null
        var failuretime: String? = null
        var mavTime: String? = null
        var paytime: String? = null
        var remark: Any? = null
        var orderstate: Int? = null
        var updateBy: Any? = null
        var combotypename: Any? = null
        var pirce: Double = 0.toDouble()
        var schemename: Any? = null
        var ordernumber: String? = null
        var customernumber: Any? = null
        var updateTime: Any? = null
        var createBy: Any? = null
        var phone: Any? = null
        var usertype: Any? = null
        var entityName: String? = null
        var paystate: Int? = null
        var entityId: String? = null
        var entityType: String? = null
        var combonumber: Any? = null
        var friendphone: Any? = null
        var paynumber: String? = null
        var minTime: String? = null
        var payway: String? = null
        var createTime: Any? = null
        var name: Any? = null
        var ordertype: Int? = null
        var ordertime: String? = null
    }
}
