/*
 * Holds the label-and-value choices for the two order-list filters.
 */
package com.dalvovex.ald.module.order.entity

class OrderListOption {
    var optionType: List<Pair<String, String?>> = listOf()
        set(value) {
            field = value
        }

    /**
     * Each status label is paired with an orderstate value, and "全部" maps to null.
     */
    val optionStatus = listOf(
        "全部" to null,
        "已支付" to "1",
        "未支付" to "0",
        "已取消" to "2",
    )
}
