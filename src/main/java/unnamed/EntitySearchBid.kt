/*
 * Mutable holder whose fields all start as null, so any of them may stay unset.
 */
package unnamed

class EntitySearchBid {
    var created_time: String? = null
    var first_type: String? = null
    var province: String? = null
    var bid_entity_names: String? = null
    var proxy_entity_name: String? = null
    var updated_time: String? = null
    var bid_title: String? = null
    /**
     * Only id and entity_id are integers; every other field, the times included, is a nullable
     * string.
     */
    var id: Int? = null
    var bid_winners: String? = null
    var bid_link: String? = null
    var publish_time: String? = null
    var item_number: String? = null
    var bid_candidates: String? = null
    var entity_id: Int? = null
    var bid_type: String? = null
}
