/*
 * Holds a paged response about real-name verification: a status code, a message, the rows of the
 * current page and a total count. Each Row describes one entity, with many fields typed Any? and
 * left null until they are set.
 */
package com.dalvovex.ald.module.verify.entity

/**
 * 实名认证
 */
class EntityVerifyInfo {
    var code: Int? = null
    var msg: String? = null
    var rows: List<Row>? = null
    var total: Int? = null

    class Row {
        var accountcount: Any? = null
        var areacode: Any? = null
        var authenticationletter: Any? = null
        /**
         * This is the only non-null field in Row. It defaults to 0 rather than null.
         */
        var authenticationstate: Int = 0
        /**
         * createTime and createtime are two separate properties, because Kotlin names are
         * case-sensitive.
         */
        var createTime: String? = null
        var createtime: Any? = null
        var customernumber: String? = null
        var dataid: String? = null
        var email: String? = null
        var endtime: Any? = null
        var firmname: String? = null
        var firmnumber: Any? = null
        var identificationCode: Any? = null
        var industrycode: Any? = null
        var legalperson: Any? = null
        var maincustomernumber: Any? = null
        var nickname: Any? = null
        var operationcertificate: Any? = null
        var position: Any? = null
        var querybegintime: Any? = null
        var queryendtime: Any? = null
        var registeredcapital: Any? = null
        var useaccountcount: Any? = null
        var username: Any? = null
    }
}
