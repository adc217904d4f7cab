/*
 * Holds one private fund record as a mutable bean whose fields all start as null and keep their
 * mixed snake_case and camelCase names as they stand.
 */
package com.dalvovex.ald.module.search.privateFund.entity

class EntityPrivateFund {
    var _id: Id? = null

    var actualCapi: String? = null

    var corp_phone: String? = null

    var founded_date: String? = null

    var fund_number: String? = null

    var id: String? = null

    var is_faith_info: String? = null

    var is_tip_info: String? = null

    var legal_person: String? = null

    var manager_name: String? = null

    var office_location: String? = null

    var operName: String? = null

    var organization_type: String? = null

    var personnel_type: String? = null

    var reg_adress: String? = null

    var registration_date: String? = null

    var registration_location: String? = null

    var registration_number: String? = null

    var termStart: String? = null

    /**
     * Nested value for `_id`, holding a date string and an integer timestamp, both nullable.
     */
    class Id {
        var date: String? = null

        var timestamp: Int? = null
    }
}
