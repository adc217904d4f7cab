/*
 * Lists four risk-monitor entrances, each pairing a label with two icon resources, iconRes and
 * iconItem. Each passes an empty path, so enable is true for all four. Count starts at "0" and can
 * be changed later.
 */
package com.dalvovex.ald.module.search.report.entity

import com.dalvovex.ald.R

class RiskMonitorEentranceConfig {

    val reportEntrance1 = Config(name = "经营风险", iconRes = R.mipmap.icon_risk_monitor_eentrance_1,iconItem = R.mipmap.icon_item_risk_monitor_eentrance_1, path = "")
    val reportEntrance2 = Config(name = "法律风险", iconRes = R.mipmap.icon_risk_monitor_eentrance_2,iconItem = R.mipmap.icon_item_risk_monitor_eentrance_2, path = "")
    val reportEntrance3 = Config(name = "财务风险", iconRes = R.mipmap.icon_risk_monitor_eentrance_3,iconItem = R.mipmap.icon_item_risk_monitor_eentrance_3, path = "")
    val reportEntrance4 = Config(name = "舆情风险", iconRes = R.mipmap.icon_risk_monitor_eentrance_4,iconItem = R.mipmap.icon_item_risk_monitor_eentrance_4, path = "")


    data class Config(
        val name: String,
        val iconRes: Int,
        val iconItem: Int,
        val path: String? = null,
        val isHistory: Boolean = false,
        var count: String = "0"
    ) {
        // Worked out once at construction, and because path is a val it never changes afterwards.
        val enable = path != null
    }
}
