/*
 * Holds one selectable option as mutable properties, each nullable and null until set, except
 * isSelect.
 */
package com.dalvovex.ald.module.monitor.add.enttiy

class EntityInterceptDialogBtn {

    var comboname: String? = null
    var comboitemkey: String? = null
    var combotypenumber: Int? = null
    var combotypename: String? = null
    var combonumber: Int? = null
    var combosimplename: String? = null
    var reportnumber: Int? = null
    var servicetype: Int? = null
    var daylong: Int? = null
    var state: Int? = null
    var usertype: Int? = null
    var viplevel: Int? = null
    var timetype: String? = null
    var descprtion: String? = null
    var sumcount: String? = null
    var createTime: String? = null
    var authFlag: Int? = null
    var price: Double? = null
    var sellprice: Double? = null

    /**
     * Non-null and starts false, so a new instance reads as unselected until a caller sets it.
     */
    var isSelect = false
}
