/*
 * Holds one result set of records with nullable counters, a list of items with mostly nullable
 * string fields, and optional name-and-type tags per item.
 */
package com.dalvovex.ald.module.search.fundation.entity

class FundationManEntity {

    var size: Int? = null
    var total: Int? = null
    var items: MutableList<ItemsBean>? = null

    class ItemsBean {

        var operName: String? = null
        var entity_id: Int? = null
        var id: Int = 0
        var legal_person: String? = null

        var manager_name : String? = null
        var actualCapi : String? = null
        var fund_size : String? = null
        /**
         * Here fund_count is a nullable Int, whereas FundationEntity.ItemsBean keeps it as a
         * String.
         */
        var fund_count : Int? = null
        var founded_date : String? = null
        var organization_type : String? = null
        var registration_date : String? = null
        var registration_number : String? = null
        var office_location : String? = null
        var fund_number : String? = null
        var fund_url : String? = null
        var personnel_type : String? = null
        var registration_location : String? = null
        var is_faith_info : String? = null
        var fund_name : String? = null
        var termStart : String? = null

        /**
         * Typed as a read-only List, unlike the MutableList of tags in FundationEntity, so tags
         * cannot be added through this property's type.
         */
        var tags: List<TagEntity>? = null

        class TagEntity {

            var name: String? = null
            var type: Int? = null
        }
    }
}
