/*
 * Holds one violation record parsed from an entry of the search response's "items" array; every
 * field is nullable, so a key absent from the entry stays null.
 */
package com.dalvovex.ald.module.search.violation.entity

class EntitySearchViolation {
    var created_time: String? = null
    var entity_id: Int? = null
    var entity_name: String? = null
    var id: Int? = null
    var publish_time: String? = null
    var punish_amt: String? = null
    var punish_behavior: String? = null
    var punish_entity: String? = null
    var punish_measure: String? = null
    var punish_type: String? = null
    var share_code: String? = null
    var solve_org: String? = null
    var updated_time: String? = null
    var violate_type: String? = null
}
