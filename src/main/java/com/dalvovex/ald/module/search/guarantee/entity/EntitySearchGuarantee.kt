/*
 * Holds one guarantee record as mutable, nullable properties for fastjson2 mapping. Every value
 * except id is kept as a string, so amounts and times arrive unparsed, and any key missing from
 * the input leaves its property null.
 */
package com.dalvovex.ald.module.search.guarantee.entity

import com.alibaba.fastjson2.annotation.JSONField

// 担保相关信息
class EntitySearchGuarantee(
    @JSONField(name = "is_perform") var isPerform: String? = null,
) {
    var currency: String? = null
    var entity_id: String? = null
    var entity_name: String? = null
    var guarantee_amt: String? = null
    var guarantee_end_time: String? = null
    var guarantee_event_remark: String? = null
    var guarantee_expire: String? = null
    var guarantee_name: String? = null
    var guarantee_start_time: String? = null
    var guarantee_way: String? = null
    var guaranteed_name: String? = null
    var id: Int? = null
    var is_relation_transaction: String? = null
    var publish_time: String? = null
    var report_time: String? = null
    var report_type: String? = null
    var share_code: String? = null
    var transaction_time: String? = null
}
