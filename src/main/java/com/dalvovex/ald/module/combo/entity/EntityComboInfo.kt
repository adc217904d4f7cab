/*
 * Mutable holder for a combo account's details. combotypenumber and accountcount are non-null and
 * default to 0, and all other fields start null.
 */
package com.dalvovex.ald.module.combo.entity

class EntityComboInfo {
    var accounttype: Int? = null
    var comboname: String? = null
    var combotypenumber: Int = 0
    var viplevel: Int? = null
    var combonumber: Int? = null
    var customernumber: String? = null
    var endtime: String? = null
    var accountcount: Int = 0
    var payamountprice: Double? = null
    var userIdentity: String? = null
}
