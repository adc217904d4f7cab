/*
 * Holds one state enterprise search result, filled by field name from the items list of the search
 * response, so property names match the response keys as they stand. Every field is nullable, and
 * tags holds TagEntity entries, each with an integer type and a name.
 */
package com.dalvovex.ald.module.search.stateEnterprises.entity

class EntityStateEnterprises {
    var id: String?=null
    var administrative_attribution: String? = null
    var identification_code: String? = null
    var tags: List<TagEntity>? = null
    var status: String? = null
    var management_level: String? = null
    var corp_name: String? = null
    var corp_phone: Any? = null
    var key_person: String? = null
    var term_start: String? = null
    var actual_capi: String? = null
    var oper_name: String? = null
    var staffcount: String? = null
    var outinvestmentount: String? = null
    var shareboldercount: String? = null
    var entity_id: String? = null
    var invest_info: String? = null
    var shareholder_info: String? = null
    var address: String? = null

    class TagEntity {
        var type: Int? = null
        var name: String? = null
    }
}
