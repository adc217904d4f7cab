/*
 * Holds one row of the enterprise search result, filled from the response's items array by
 * fastjson's getList. Property names match the JSON keys, and every field is nullable so missing
 * keys stay null.
 */
package com.dalvovex.ald.module.search.hk.entity

class EntitySearchHK {

    var enterprise_name: String? = null

    /**
     * 注册地区
     */
    var area: String? = null
    var website_url: String? = null
    var e_mail: String? = null
    /**
     * Nested object with its own date and timestamp, kept apart from the string id.
     */
    var _id: Id? = null
    var telephone: String? = null
    var fax_number: String? = null
    var contact_person: String? = null
    var address: String? = null
    var id: String? = null
    var postal_code: String? = null
    var job: String? = null

    class Id {
        var date: String? = null
        var timestamp: Int? = null
    }

}
