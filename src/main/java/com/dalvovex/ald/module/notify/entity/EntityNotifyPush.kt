/*
 * Describes one push message as a data class, which gives it value-based equals, hashCode and
 * copy; every field is an optional string that defaults to null.
 */
package com.dalvovex.ald.module.notify.entity

data class EntityNotifyPush(
    var apikey: String? = null,
    var apiname: String? = null,
    var cid: String? = null,
    var dataids: String? = null,
    var deviceid: String? = null,
    var fromservice: String? = null,
    var msgcontent: String? = null,
    var msgnumber: String? = null,
    var msgtitle: String? = null,
    var touserid: String? = null,
    var tousername: String? = null,
    var h5path: String? = null
)
