/*
 * Holds one patent record as a plain mutable bean: every property is a nullable var defaulting to
 * null, so any subset can be filled and absent fields simply stay null.
 */
package com.dalvovex.ald.module.search.patent.entity

class EntitySearchPatent {
    var id: Int? = null
    var application_country_code  : String? = null
    var address: String? = null
    var city: String? = null
    var county: String? = null
    /**
     * Times here, like grant_time and publish_time below, and the count page_cnt are raw strings
     * that this class neither parses nor checks.
     */
    var created_time: String? = null
    var updated_time: String? = null
    var entity_id: Int? = null
    var province: String? = null
    var title: String? = null
    var province_code: String? = null
    var family_number: String? = null
    var international_applicant: String? = null
    var international_public: String? = null
    var grant_time: String? = null
    var main_ipc: String? = null
    var agent_name: String? = null
    var applicant_name: String? = null
    var patent_state: String? = null
    var applicant_number: String? = null
    var distribute_path: String? = null
    var ipc_info: String? = null
    var applicant_time: String? = null
    var inventor_name: String? = null
    var divide_init_number: String? = null
    var patent_type: String? = null
    var publish_time: String? = null
    var publish_number: String? = null
    var latest_legal_state: String? = null
    var page_cnt: String? = null
}
