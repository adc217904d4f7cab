/*
 * Holds one enterprise record, parsed from each element of the global search response's items
 * list. Every field is nullable, so keys the response leaves out stay null. Fields typed Any keep
 * whatever JSON value arrives. The nested Id carries a date string and an integer timestamp.
 */
package com.dalvovex.ald.module.search.global.entity

class EntitySearchGlobal {
    var _id: Id?=null
    var address: String?=null
    var area: String?=null
    var brands: Any?=null
    var category_activities: Any?=null
    var country: String?=null
    var e_mail: Any?=null
    var enterprise_name: String?=null
    var enterprise_status: String?=null
    var enterprise_type: String?=null
    var entity_number: String?=null
    var expiration: String?=null
    var fax: Any?=null
    var formed_date: String?=null
    var home_state: String?=null
    var id: String?=null
    var industry: String?=null
    var location: Any?=null
    var mailing_address: String?=null
    var phone: String?=null
    var registered_agent_name: String?=null
    var registered_mailing_address: String?=null
    var registered_physical_address: String?=null
    var report_due: String?=null
    var website: Any?=null
    class Id {
        var date: String?=null
        var timestamp: Int?=null
    }
}
