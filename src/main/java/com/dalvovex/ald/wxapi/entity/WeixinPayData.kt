/*
 * Groups seven mutable strings; as a data class, equality, hashing and copies go by value.
 */
package com.dalvovex.ald.wxapi.entity

data class WeixinPayData(
    var appId: String,
    var partnerId: String,
    var prepayId: String,
    var packageValue: String,
    var nonceStr: String,
    var timeStamp: String,
    var sign: String
)
