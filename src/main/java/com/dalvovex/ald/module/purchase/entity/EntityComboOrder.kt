/*
 * Plain holder for one combo order's details, with every field mutable and null until set.
 */
package com.dalvovex.ald.module.purchase.entity

/**
 * Only combonumber, customernumber, ordernumber, orderstate, ordertime, paynumber and paystate
 * have concrete types, and the rest are Any? and accept any value.
 */
class EntityComboOrder {
    var comboname: Any? = null
    var combonumber: Int? = null
    var combotypename: Any? = null
    var combotypenumber: Any? = null
    var createBy: Any? = null
    var createTime: Any? = null
    var customernumber: String? = null
    var keyword: Any? = null
    var mavTime: Any? = null
    var minTime: Any? = null
    var name: Any? = null
    var ordernumber: String? = null
    var orderstate: Int? = null
    var ordertime: String? = null
    var paynumber: String? = null
    var paystate: Int? = null
    var paytime: Any? = null
    var phone: Any? = null
    var pirce: Any? = null
    var remark: Any? = null
    var schemename: Any? = null
    var updateBy: Any? = null
    var updateTime: Any? = null
}
