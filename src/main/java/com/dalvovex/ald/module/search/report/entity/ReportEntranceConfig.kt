/*
 * Lists fourteen fixed report entrances, each a Config that pairs a numeric label with its icon
 * resource. Every entrance passes an empty path rather than null, so enable is true for each one.
 * Count is the only field that can change after construction and starts at "0".
 */
package com.dalvovex.ald.module.search.report.entity

import com.dalvovex.ald.R

class ReportEntranceConfig {

    /**
     * Each label matches the number at the end of its icon resource name.
     */
    val reportEntrance1 = Config(name = "1", iconRes = R.mipmap.icon_report_entrance_1, path = "")
    val reportEntrance2 = Config(name = "2", iconRes = R.mipmap.icon_report_entrance_2, path = "")
    val reportEntrance3 = Config(name = "3", iconRes = R.mipmap.icon_report_entrance_3, path = "")
    val reportEntrance4 = Config(name = "4", iconRes = R.mipmap.icon_report_entrance_4, path = "")
    val reportEntrance5 = Config(name = "5", iconRes = R.mipmap.icon_report_entrance_5, path = "")
    val reportEntrance6 = Config(name = "6", iconRes = R.mipmap.icon_report_entrance_6, path = "")
    val reportEntrance7 = Config(name = "7", iconRes = R.mipmap.icon_report_entrance_7, path = "")
    val reportEntrance8 = Config(name = "8", iconRes = R.mipmap.icon_report_entrance_8, path = "")
    val reportEntrance9 = Config(name = "9", iconRes = R.mipmap.icon_report_entrance_9, path = "")
    val reportEntrance10 = Config(name = "10", iconRes = R.mipmap.icon_report_entrance_10, path = "")
    val reportEntrance11 = Config(name = "11", iconRes = R.mipmap.icon_report_entrance_11, path = "")
    val reportEntrance12 = Config(name = "12", iconRes = R.mipmap.icon_report_entrance_12, path = "")
    val reportEntrance13 = Config(name = "13", iconRes = R.mipmap.icon_report_entrance_13, path = "")
    val reportEntrance14 = Config(name = "14", iconRes = R.mipmap.icon_report_entrance_14, path = "")


    /**
     * Holds one entrance; as a data class, its equality and copy cover the five constructor fields
     * but not enable.
     */
    data class Config(
            val name: String,
            val iconRes: Int,
            val path: String? = null,
            val isHistory: Boolean = false,
            var count: String = "0"
    ) {
        // Set once from path: a null path disables the entrance, and any string, even an empty
        // one, enables it.
        val enable = path != null
    }
}
