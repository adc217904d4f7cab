/*
 * Models the nearby search reply for fastjson2. Each constructor is marked as the creator, and
 * each parameter is bound to its JSON key. Every parameter has a default: an empty list, zero or
 * an empty string.
 */
package com.dalvovex.ald.module.search.nearby.entity

import com.alibaba.fastjson2.annotation.JSONCreator
import com.alibaba.fastjson2.annotation.JSONField

data class EntitySearchNearby @JSONCreator constructor(
    @JSONField(name = "items")
    val items: List<Item> = listOf(),
    @JSONField(name = "num")
    val num: Int = 0,
    @JSONField(name = "total")
    val total: Int = 0
) {
    /**
     * One company in items. Every field, including distance and start_date, is held as a string.
     */
    data class Item @JSONCreator constructor(
        @JSONField(name = "distance")
        val distance: String = "",
        @JSONField(name = "id")
        val id: String = "",
        @JSONField(name = "industry")
        val industry: String = "",
        @JSONField(name = "name")
        val name: String = "",
        @JSONField(name = "new_status")
        val newStatus: String = "",
        @JSONField(name = "oper_name")
        val operName: String = "",
        @JSONField(name = "start_date")
        val startDate: String = "",
        @JSONField(name = "status")
        val status: String = ""
    )
}
