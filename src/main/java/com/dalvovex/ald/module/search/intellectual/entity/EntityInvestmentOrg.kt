/*
 * Plain mutable record with no logic: every property is a nullable String defaulting to null, so
 * absent values stay null rather than empty.
 */
package com.dalvovex.ald.module.search.intellectual.entity

class EntityInvestmentOrg {

    var _id: Id? = null
    var actualCapi: String? = null
    var create_time: String? = null
    var id: String? = null
    var invest_area: String? = null
    var invest_id: String? = null
    var invest_introduction: String? = null
    var invest_name: String? = null
    var invest_shortname: String? = null
    var invest_type: String? = null
    var invest_url: String? = null
    var operName: String? = null
    var termstart: String? = null

    /**
     * Nested holder referenced by _id; both of its fields also default to null.
     */
    class Id {
        var date: String? = null
        var timestamp: Int? = null
    }
}
