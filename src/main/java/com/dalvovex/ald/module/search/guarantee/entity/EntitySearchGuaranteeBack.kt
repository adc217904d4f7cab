/*
 * Holds a second guarantee record shape for fastjson2 mapping, with every property nullable and
 * defaulting to null. The nested Id type sits under _id and holds a date string and an Int
 * timestamp.
 */
package com.dalvovex.ald.module.search.guarantee.entity

import com.alibaba.fastjson2.annotation.JSONField

// 担保相关信息
class EntitySearchGuaranteeBack {
    var _id: Id? = null
    class Id {
        var date: String? = null
        var timestamp: Int? = null
    }

    var announcement_date: String? = null
    var currency_variety: String? = null
    var dataid: String? = null
    var entity_name: String? = null
    /**
     * Mapped from the JSON key is_fulfillment, which differs from the property name.
     */
    @JSONField(name = "is_fulfillment")
    var fulfillment: String? = null
    var grnt_amt: String? = null
    var grnt_corp_name: String? = null
    var grnt_ed: String? = null
    var grnt_period: String? = null
    var grnt_sd: String? = null
    var grnt_type: String? = null
    var key: String? = null
    /**
     * Mapped from the JSON key is_related_trans, which differs from the property name.
     */
    @JSONField(name = "is_related_trans")
    var related_trans: String? = null
    var secured_org_name: String? = null
    var updatetime: String? = null
}
