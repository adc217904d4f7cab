/*
 * Holds one private fund product record as a mutable bean whose fields all start as null.
 */
package com.dalvovex.ald.module.search.privateFundPro.entity

class EntitytPrivateFundPro {
    var _id: Id? = null

    var disclosure_half_year: String? = null

    var disclosure_month: String? = null

    var disclosure_quarter: String? = null

    var disclosure_year: String? = null

    var founded_date: String? = null

    /**
     * Typed as `Any?`, so any JSON value type can be stored here without conversion, unlike the
     * string fields.
     */
    var fund_code: Any? = null

    var fund_manager_name: String? = null

    var fund_name: String? = null

    var fund_type: String? = null

    var id: String? = null

    var manage_type: String? = null

    var money_type: String? = null

    var record_date: String? = null

    /**
     * Also `Any?`, for the same reason as `fund_code`.
     */
    var record_status: Any? = null

    var run_status: String? = null

    var trustee_name: String? = null

    var update_date: String? = null

    /**
     * Nested value for `_id`, holding a nullable date string and integer timestamp.
     */
    class Id {
        var date: String? = null

        var timestamp: Int? = null
    }
}
