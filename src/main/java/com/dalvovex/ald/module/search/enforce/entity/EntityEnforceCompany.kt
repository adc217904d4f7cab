/*
 * Holds one company record from the enforcement lookup; requestCompany builds a list of these from
 * the response's items array.
 */
package com.dalvovex.ald.module.search.enforce.entity

class EntityEnforceCompany {
    var id: String? = null
    var firmname: String? = null
    var _id: Any? = null
    var dataSources: String? = null
    var key: String? = null
    var dataid: String? = null
    var case_number: String? = null
    var case_date: String? = null
    var court: String? = null
    var disabled: String? = null
    var status: String? = null
    var amount: String? = null
    var updatetime: String? = null
    var createTime: String? = null

}
