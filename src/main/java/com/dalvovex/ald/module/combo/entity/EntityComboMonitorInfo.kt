/*
 * A plain holder for one combo record's settings, prices and counts. Every field is nullable and
 * starts as null, so a field that is never set stays null. The fields typed Any? accept a value of
 * any type, and a caller must check or cast them before use.
 */
package com.dalvovex.ald.module.combo.entity

class EntityComboMonitorInfo {
    var servicetype: Int? = null
    var usertype: Int? = null
    /**
     * 虚拟设备数量
     */
    var reportnumber: Int? = null
    /**
     * Held alongside sellprice below; both are separate nullable Doubles, and nothing here links
     * them.
     */
    var price: Double? = null
    var combotypename: Any? = null
    var descprtion: Any? = null
    var createTime: Any? = null
    var timetype: String? = null
    var remark: Any? = null
    var state: Int? = null
    var combotypenumber: Int? = null
    var customernumber: Any? = null
    var keyword: Any? = null
    var specification: Any? = null
    var createBy: Any? = null
    var daylong: Int? = null
    var updateTime : Any? = null
    var sumcount: String? = null
    var comboname: String? = null
    var sellcount: Any? = null
    var privilegedpic : Any? = null
    /**
     * 最低消费
     */
    var minconsumption : String? = null
    var combopic : Any? = null
    var updateBy : Any? = null
    var schemename: Any? = null
    var schemenumber: Any? = null
    var sellprice: Double? = null
    /**
     * 同类型可套用数量
     */
    var combonumber: Int? = null
}
