/*
 * Mutable holder for one law record, with every field nullable and defaulting to null.
 */
package com.dalvovex.ald.module.search.legislation.entity

class EntityLaws {
    /**
     * Only id is numeric; the date and time fields are raw strings, so callers must parse them to
     * compare or order.
     */
    var id: Long? = null
    var created_time: String? = null
    var lawCategory: String? = null
    var law_nature: String? = null
    var oss_url: String? = null
    var md5_value: String? = null
    var timeliness: String? = null
    var title: String? = null
    var formulating_authority: String? = null
    var publish_date: String? = null
    var entry_into_force_time: String? = null
    var announcement_title: String? = null
    var announcement_url: String? = null
    var updated_time: String? = null
}
