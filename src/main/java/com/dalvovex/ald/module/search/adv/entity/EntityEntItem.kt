/*
 * Holds one entity record decoded from JSON with fastjson2. The creator constructor takes the
 * "@version" and "@timestamp" keys, and the other keys are set onto the mutable properties after
 * construction. Every property is nullable, so a key missing from the input leaves its value null
 * rather than failing the decode.
 */
package com.dalvovex.ald.module.search.adv.entity

import com.alibaba.fastjson2.annotation.JSONCreator
import com.alibaba.fastjson2.annotation.JSONField

class EntityEntItem @JSONCreator constructor(@param:JSONField(name = "@version") var version: String? = null, @param:JSONField(name = "@timestamp") var timestamp: String? = null) {
    /**
     * Properties typed Any? take whatever JSON value arrives, whether string, number, object or
     * null, with no type check.
     */
    var abolished_reason: Any? = null
    var abolished_time: Any? = null
    var actual_capital: String? = null
    var actual_capital_currency: String? = null
    var amount: String? = null
    var approved_time: String? = null
    var area_code: Any? = null
    var business_end_time: String? = null
    var business_scope: String? = null
    var business_start_time: String? = null
    var cancel_reason: Any? = null
    var cancel_time: Any? = null
    var created_time: String? = null
    var entity_id: String? = null
    var entity_name: String? = null
    var entity_status: String? = null
    var entity_type: String? = null
    var fourth_level_code: String? = null
    var id: Int? = null
    var incorporation_time: String? = null
    var legal_name: String? = null
    var legal_type: Int? = null
    var logo: String? = null
    var organization_approved_institute: Any? = null
    var organization_number: String? = null
    var outinvestmentount: Int? = null
    var outinvestments: String? = null
    var phone: String? = null
    var province: String? = null
    var register_address: String? = null
    var register_capital: String? = null
    var register_capital_currency: String? = null
    var register_institute: String? = null
    var register_number: String? = null
    var revoke_reason: Any? = null
    var revoke_time: Any? = null
    var shareboldercount: Int? = null
    var shareholdernames: String? = null
    var staffcount: Int? = null
    var staffnames: String? = null
    var updated_time: String? = null
    var us_credit_code: String? = null
}
