/*
 * Mutable holder for one combo option that can be bought, such as its price, sell price, duration
 * and report counts. Every field except select starts as null.
 */
package com.dalvovex.ald.module.combo.entity

class EntityComboBuySingle {
    var authFlag: Int? = null
    var price: Double? = null
    var sellprice: Double? = null
    var combosimplename: String? = null
    var unitRemark: String? = null
    var descprtion: String? = null
    var combotypenumber: Int? = null
    var viplevel: Int? = null
    var daylong: Int? = null
    var reportnumber: Int? = null
    var combonumber: Int? = null
    var serviceType: Int? = null
    var reportType: Int? = null
    var comboitemkey: String? = null
    var timetype: String? = null
    var comboname: String? = null
    /**
     * select is non-null and starts false, and it holds the option's selection state.
     */
    var select: Boolean = false
}
