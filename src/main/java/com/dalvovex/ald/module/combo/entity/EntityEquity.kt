/*
 * Describes a combo's benefits as a comparison table: three header labels plus one Item row per
 * feature, with a left and right limit for each.
 */
package com.dalvovex.ald.module.combo.entity

/**
 * 套餐权益
 */
class EntityEquity {
    var comboname: String? = null
    var combonumber: Int? = null
    var descprtion: String? = null
    /**
     * Unlike the other fields, the three header labels are non-null and preset, so they hold text
     * even when nothing sets them.
     */
    var comboitemname: String = "功能"
    var leftuselimit: String = "普通用户"
    var rightuselimit: String = "套餐用户"

    /**
     * Starts empty rather than null, so iterating over it is always allowed.
     */
    var items: List<Item> = emptyList()

    class Item {
        var leftuselimit: String? = null
        var comboitemname: String? = null
        var rightuselimit: String? = null
    }
}
