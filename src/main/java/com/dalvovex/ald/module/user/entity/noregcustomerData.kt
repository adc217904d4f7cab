/*
 * Nullable data holder with a nested Userinfo class. Several fields, such as customernumber and
 * userIdentity, appear at both levels, so each copy is read and set separately.
 */
package com.dalvovex.ald.module.user.entity

class noregcustomerData {

    var access_token: String? = null
    var customernumber: String? = null
    var user_id: String? = null
    var userinfo: Userinfo? = null
    var expires_in: Int? = null
    var userIdentity: String? = null
    var devicenumber: String? = null

    class Userinfo {

        var combos: List<Int>? = null
        var customernumber: String? = null
        var ipaddr: String? = null
        var loginTime: Long? = null
        var expireTime: Long? = null
        var token: String? = null
        var username: String? = null
        var userid: String? = null
        var userIdentity: String? = null
    }
}
