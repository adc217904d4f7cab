/*
 * Holds one shareholder-change row. fastjson2 fills these nullable fields from each entry of the
 * response's "items" array by matching their snake_case names.
 */
package com.dalvovex.ald.module.search.shareChange.entity

/**
 *  公司股权变更
 */
class EntitySearchShareChange {
    var id: Int? = null
    var entity_id: Int? = null
    var entity_name: String? = null
    var share_type: String? = null
    var share_count: Int? = null
    var holder_name: String? = null
    var holder_rank: Int? = null
    var share_num_change: String? = null
    var share_num_ratio: Int? = null
    var publish_time: String? = null
    var share_code: String? = null
    var created_time: String? = null
    var updated_time: String? = null
    var item_type: Int? = null
}
