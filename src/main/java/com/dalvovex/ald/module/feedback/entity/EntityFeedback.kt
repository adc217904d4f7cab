/*
 * Mutable holder for one feedback record, filled field by field. Every field starts null except
 * createtime, which starts as "-". handlestate is untyped, so readers must check what it holds.
 */
package com.dalvovex.ald.module.feedback.entity

class EntityFeedback {
    var abountfirm: String? = null
    var aboutfunction: String? = null
    var createBy: String? = null
    var createTime: String? = null
    var createtime: String? = "-"
    var customernumber: String? = null
    var dataid: String? = null
    var email: String? = null
    var feedbacksubtype: String? = null
    var feedbacktype: String? = null
    var handleby: String? = null
    /**
     * Typed Any?, so whatever value is assigned is kept as is; callers must check its runtime type
     * before using it.
     */
    var handlestate: Any? = null
    var handletime: String? = null
    var pic: String? = null
    var question: String? = null
    var remark: String? = null
    var tel: String? = null
    var updateBy: String? = null
    var updateTime: String? = null
}
