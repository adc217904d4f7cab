/*
 * Holds two nullable strings, an item type and a layout gravity that defaults to Gravity.START;
 * equality and hashing both cover all four fields.
 */
package com.dalvovex.ald.module.monitor.entity

import android.view.Gravity

data class EventItem(
    var first: String?, var second: String?,
    var itemType: Int = 0, var gravity: Int = Gravity.START
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventItem) return false
        if (first != other.first) return false
        if (second != other.second) return false
        if (itemType != other.itemType) return false
        return gravity == other.gravity
    }

    override fun hashCode(): Int {
        // Null strings hash as 0; each further field adds to 31 times the running result.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + itemType
        result = 31 * result + gravity
        return result
    }
}
