/*
 * Models a JSON search response for fastjson2: a list of matched items plus a size, where each
 * item carries registration text fields and a list of field/value match pairs. Every property is a
 * nullable var with an empty default, so the types still allow null and readers need null checks.
 */
package com.dalvovex.ald.module.search.adv.entity

import com.alibaba.fastjson2.annotation.JSONCreator
import com.alibaba.fastjson2.annotation.JSONField

data class EntityAdvSearch @JSONCreator constructor(

    @JSONField(name = "items")
    var items: List<Item>? = listOf(),

    @JSONField(name = "size")
    var size: Int? = 0
) {

    data class Item @JSONCreator constructor(

        @JSONField(name = "category_new")
        var categoryNew: String? = "",

        @JSONField(name = "credit_no")
        var creditNo: String? = "",

        @JSONField(name = "eid")
        var eid: String? = "",

        @JSONField(name = "match_items")
        var matchItems: List<MatchItem>? = listOf(),

        @JSONField(name = "name")
        var name: String? = "",

        @JSONField(name = "oper_name")
        var operName: String? = "",

        @JSONField(name = "reg_capi_desc")
        var regCapiDesc: String? = "",

        @JSONField(name = "reg_no")
        var regNo: String? = "",

        @JSONField(name = "start_date")
        var startDate: String? = "",

        @JSONField(name = "status")
        var status: String? = ""
    ) {
        /**
         * Pairs a field name with a value, both kept as plain strings.
         */
        data class MatchItem @JSONCreator constructor(
            @JSONField(name = "field")
            var field: String? = "",

            @JSONField(name = "value")
            var value: String? = ""
        )
    }
}
