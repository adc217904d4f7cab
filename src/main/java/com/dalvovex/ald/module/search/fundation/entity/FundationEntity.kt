/*
 * Holds one result set: two integer counters and a list of items, each a flat record of mostly
 * nullable strings with optional name-and-type tags. Every property has a default, so instances
 * can be built without arguments and filled field by field.
 */
package com.dalvovex.ald.module.search.fundation.entity

class FundationEntity {

    /**
     * size and total default to 0 rather than null, so an unset count reads as zero, unlike the
     * nullable counters in FundationManEntity.
     */
    var size: Int = 0
    var total: Int = 0
    /**
     * Null until assigned; as a MutableList it can be appended to in place.
     */
    var items: MutableList<ItemsBean>? = null

    class ItemsBean {

        var actualCapi: String? = null
        /**
         * entity_id, id and zt_count are non-null Ints that read 0 when never set.
         */
        var entity_id: Int = 0
        var id: Int = 0
        var legal_person: String? = null
        var operName: String? = null
        var zt_count : Int = 0

        var mistake : String? = null
        var termStart : String? = null
        var fund_code : String? = null
        var fund_code_only : String? = null
        var fund_corp : String? = null
        var fund_count : String? = null
        var fund_date : String? = null
        var fund_level : String? = null
        var fund_manager : String? = null
        var fund_name : String? = null
        var fund_scale : String? = null
        var fund_size : String? = null
        var fund_state : String? = null
        var fund_type : String? = null
        var lock_date : String? = null
        var manager : String? = null
        var manager_name : String? = null
        var net_profit : String? = null
        var publish_time : String? = null
        var risk_level : String? = null
        var target : String? = null
        var total_amt : String? = null
        var founded_date : String? = null
        var total_sales_amt : String? = null
        var types : String? = null
        var company_name : String? = null
        var registration_date : String? = null

        var tags: MutableList<TagEntity>? = null


        class TagEntity {

            var name: String? = null
            var type: Int? = null
        }
    }
}
