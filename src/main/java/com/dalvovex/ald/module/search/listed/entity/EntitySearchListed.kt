/*
 * Holds one listed-company search record as plain mutable properties with no logic; every scalar
 * and the tags list are nullable and start as null, so each read needs a null check.
 */
package com.dalvovex.ald.module.search.listed.entity

class EntitySearchListed {

    var accounting_firm: String? = null
    var authorized_shares: String? = null
    var created_time: String? = null
    var csrc_cagetory: String? = null
    var declaration_info: String? = null
    var delivery_time: String? = null
    var disclosure_documents: String? = null
    /**
     * entity_id and id are two separate Int values, and nothing in this class links one to the
     * other.
     */
    var entity_id: Int? = null
    var entity_name: String? = null
    var entity_status: String? = null
    var financing_amount: String? = null
    var fourth_level_code: String? = null
    var id: Int? = null
    var incorporation_time: String? = null
    var law_firms: String? = null
    var legal_name: String? = null
    var li_entity_name: String? = null
    var listed_exchange: String? = null
    var listing_date: String? = null
    var listing_mode: String? = null
    var listing_status: String? = null
    var listing_time: String? = null
    var proposed_listing_sector: String? = null
    var prospectus: String? = null
    var publish_total: String? = null
    var recommendation_institution: String? = null
    var register_address: String? = null
    var register_capital: String? = null
    var renew_date: String? = null
    var review_date: String? = null
    var security_type: String? = null
    var share_code: String? = null
    var share_short_code: String? = null
    var short_name: String? = null
    var state: String? = null
    /**
     * tags stays null until set, unlike stock, so callers must handle both null and an empty list.
     */
    var tags: List<TagEntity>? = null
    /**
     * stock is non-nullable and starts as emptyList(), so an unset record iterates over zero
     * stocks without any null check.
     */
    var stock: List<Stock> = emptyList()
    var total_market_value: String? = null
    var updated_time: String? = null

    class TagEntity {
        var name: String? = null
        var type: Int? = null // 状态标签
    }

    class Stock {
        var security_type: String? = null
        var share_code: String? = null
    }
}
