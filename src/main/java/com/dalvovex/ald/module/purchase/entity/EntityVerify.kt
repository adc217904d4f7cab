/*
 * Models the server's reply to payment verification. Alipay.doPurchase treats result equal to
 * "success" as a verified payment. When items is present, it is serialized into the "orderData"
 * extra for the success screen.
 */
package com.dalvovex.ald.module.purchase.entity

class EntityVerify {
    var items: Items? = null
    var result: String? = null

    /**
     * Payment record returned with the verification, and most of its fields are Any? so any value
     * fits.
     */
    class Items {
        /**
         * amount defaults to 0.0 rather than null, so a reply without it reads as zero.
         */
        var amount: Double = 0.toDouble()
        var business: String? = null
        var channel: Any? = null
        var createBy: Any? = null
        var createTime: String? = null
        var extendinfo: Any? = null
        var idcard: Any? = null
        var ip: Any? = null
        var openid: Any? = null
        var operator: Any? = null
        var ordernumber: String? = null
        var orgnumber: String? = null
        var paycallbackurl: Any? = null
        var payer: Any? = null
        var paynumber: String? = null
        var paytime: Any? = null
        var phonenumber: Any? = null
        var redundamount: Any? = null
        var refundcallbackurl: Any? = null
        var refunddesc: Any? = null
        var refundnumber: Any? = null
        var refundtime: Any? = null
        var remark: Any? = null
        var remark2: Any? = null
        var remark3: Any? = null
        var remark4: Any? = null
        var requestpaytime: Any? = null
        var state: Int? = null
        var tag: String? = null
        var updateBy: Any? = null
        var updateTime: String? = null
        var updater: Any? = null
        var wxordernuber: Any? = null
    }
}
