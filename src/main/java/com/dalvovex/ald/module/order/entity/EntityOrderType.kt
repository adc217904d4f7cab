/*
 * Holds one entry of the order-type list, which the presenter parses and exposes to the view as
 * typelist.
 */
package com.dalvovex.ald.module.order.entity

class EntityOrderType {
    var combotypename: String? = null
    var combotypenumber: Int? = null
    var createBy: Any? = null
    var createTime: String? = null
    var descprtion: String? = null
    var remark: Any? = null
    var servicetype: Int? = null
    var updateBy: Any? = null
    var updateTime: Any? = null
    var usertype: Int? = null
}
