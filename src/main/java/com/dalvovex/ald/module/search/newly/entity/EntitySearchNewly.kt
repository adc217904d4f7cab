/*
 * Fastjson2 model for a search result: a list of items plus a total count, with each item mapping
 * snake_case JSON keys to nullable Kotlin properties.
 */
package com.dalvovex.ald.module.search.newly.entity

import com.alibaba.fastjson2.annotation.JSONCreator
import com.alibaba.fastjson2.annotation.JSONField

/**
 * Built with no arguments, it holds an empty item list and a total of zero, not nulls.
 */
data class EntitySearchNewly @JSONCreator constructor(
        @JSONField(name = "items") var items: List<Item>? = listOf(),
        @JSONField(name = "total") var total: Int? = 0
) {
    data class Item @JSONCreator constructor(
            @JSONField(name = "credit_no") var creditNo: String? = "",
            @JSONField(name = "district") var district: String? = "",
            @JSONField(name = "name") var name: String? = "",
            @JSONField(name = "oper_name") var operName: String? = "",
            @JSONField(name = "regist_capi") var registCapi: Any? = null,
            @JSONField(name = "start_date") var startDate: String? = "",
            @JSONField(name = "status") var status: String? = ""
    )
}
