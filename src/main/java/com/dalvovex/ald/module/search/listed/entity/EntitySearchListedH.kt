/*
 * Holds a listing application record; unlike EntitySearchListed, its recommendation_institution is
 * a nullable list of ItemH, each carrying only an entity_name.
 */
package com.dalvovex.ald.module.search.listed.entity

class EntitySearchListedH {

    var created_time: String? = null
    var declaration_info: String? = null
    var delivery_time: String? = null
    var entity_id: Int? = null
    var entity_name: String? = null
    var id: Int? = null
    var proposed_listing_sector: String? = null
    var prospectus: String? = null
    /**
     * Starts as null, so null and an empty list are distinct states that readers must both handle.
     */
    var recommendation_institution: List<ItemH>? = null
    var renew_date: String? = null
    var state: String? = null
    var tags: List<TagEntity>? = null
    var updated_time: String? = null

    class TagEntity {
        var name: String? = null
        var type: Int? = null // 状态标签
    }

    class ItemH {
        var entity_name: String? = null
    }
}
