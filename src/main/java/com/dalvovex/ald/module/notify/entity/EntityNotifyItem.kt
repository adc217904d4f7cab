/*
 * Holds one notification record as a plain mutable bean with no logic; every field starts null,
 * and the fields typed Any? keep whatever value the source supplies, without conversion.
 */
package com.dalvovex.ald.module.notify.entity

class EntityNotifyItem {
    var apikey: String? = null
    var apiname: String? = null
    var begindate: Any? = null
    var contentidentification: Any? = null
    var createBy: Any? = null
    var createTime: String? = null
    var creationtime: String? = null
    var customername: Any? = null
    var customernumber: String? = null
    var dataids: String? = null
    var enddate: Any? = null
    var messagecontent: String? = null
    var messageheader: String? = null
    var messageid: Any? = null
    var messageobject: Any? = null
    var messageservice: Any? = null
    var messagetype: String? = null
    var msgnumber: String? = null
    var pushmode: Any? = null
    /**
     * Kept as text here, whereas EntityNotifyType reads the same readingstate key into an Int
     * unread count.
     */
    var readingstate: String? = null
    var readingtime: Any? = null
    var remark: Any? = null
    var sendingstate: Any? = null
    var updateBy: Any? = null
    var updateTime: Any? = null
}
