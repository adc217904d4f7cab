/*
 * Mutable order record holding the package name, customer, payment and order numbers, price and
 * expiry. Most other fields are typed Any?, so they accept values of any type. It also carries a
 * selection flag.
 */
package com.dalvovex.ald.module.invoice.entity

class EntityInvoiceOrder {

    var createBy: Any? = null
    var createTime: Any? = null
    var updateBy: Any? = null
    var updateTime: Any? = null
    var combonumber: Any? = null
    var comboname: String? = null
    var phone: Any? = null
    var customernumber: String? = null
    var paynumber: String? = null
    var combotypenumber: Any? = null
    var combotypename: Any? = null
    var ordernumber: String? = null
    var ordertype: Any? = null
    var accountcount: Any? = null
    var pirce: Float? = null
    var ordertime: Any? = null
    var paytime: Any? = null
    var paystate: Any? = null
    var orderstate: Any? = null
    var usertype: Any? = null
    var failuretime: String? = null
    var schemename: Any? = null
    var remark: Any? = null
    var failuretimemilli: Int? = null
    var minTime: Any? = null
    var mavTime: Any? = null
    var keyword: Any? = null
    var name: Any? = null
    var friendphone: Any? = null
    /**
     * Unlike every other field here, this one is non-null and starts false, so each order begins
     * unselected.
     */
    var select: Boolean = false

}
