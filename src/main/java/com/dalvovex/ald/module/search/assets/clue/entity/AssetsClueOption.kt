/*
 * Supplies label-to-value pairs for clue filters, and in each fixed list the first, no-limit label
 * maps to null.
 */
package com.dalvovex.ald.module.search.assets.clue.entity

class AssetsClueOption {

    val timeOption = listOf(
        "不限" to null,
        "近七天" to "week",
        "近一个月" to "month",
        "近三个月" to "season",
        "近半年" to "half-year",
        "近一年" to "year",
    )

    /**
     * Codes do not follow the label order: 高 is "1", 低 is "2", 中 is "3".
     */
    val difficultyOption = listOf(
        "不限" to null,
        "高" to "1",
        "低" to "2",
        "中" to "3",
        "其他" to "4",
    )

    val directionOption = listOf(
        "不限" to null,
        "流入" to "1",
        "流出" to "2",
        "未知" to "3",
    )

    /**
     * Starts empty, and as a var it can be replaced at runtime.
     */
    var assetsTypeOption: List<Pair<String, String?>> = emptyList()
}
