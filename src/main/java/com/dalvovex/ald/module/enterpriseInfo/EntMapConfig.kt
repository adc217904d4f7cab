/*
 * Defines the chart entries as fields of one config object, each pairing a display label, a mipmap
 * icon and a route path, with enterprise charts under "/enterprise-chart/" and personal charts
 * under "/personal-chart/". Each instance builds its own Config objects, so a count set on one
 * instance's entry is not seen by another instance.
 */
package com.dalvovex.ald.module.enterpriseInfo

import android.annotation.SuppressLint
import com.dalvovex.ald.R

@SuppressLint("NonConstantResourceId")
class EntMapConfig {
    val qygqjg = Config(
        "企业股权结构", R.mipmap.entinfo_temp_1,
        "/enterprise-chart/structure-chart"
    )

    val qygqct = Config(
        "企业股权穿透", R.mipmap.entinfo_temp_2,
        "/enterprise-chart/equity-chart"
    )

    val qyqjt = Config(
        "企业全景图", R.mipmap.entinfo_temp_3,
        "/enterprise-chart/enterprise-atlas"
    )

    val qygxt = Config(
        "企业关系图", R.mipmap.entinfo_temp_4,
        "/enterprise-chart/relationship-graph"
    )

    val sjkzr = Config(
        "实际控制人", R.mipmap.entinfo_temp_5,
        "/enterprise-chart/actual-controller"
    )

    val zzsyr = Config(
        "最终受益人", R.mipmap.entinfo_temp_6,
        "/enterprise-chart/beneficiary-person"
    )

    val dwtz = Config(
        "对外投资", R.mipmap.entinfo_temp_7,
        "/enterprise-chart/external-investment"
    )

    /**
     * The personal entries share two icons between them, so an icon id does not identify a single
     * entry.
     */
    val person_grgqct = Config(
        "个人股权穿透", R.mipmap.person_temp_1,
        "/personal-chart/equity-penetration"
    )
    val person_grgxtp = Config(
        "个人关系图谱", R.mipmap.person_temp_2,
        "/personal-chart/relationship-graph"
    )
    val person_sjkzqtp = Config(
        "实际控制权", R.mipmap.person_temp_2,
        "/personal-chart/actual-controller"
    )

    val person_sysyqtp = Config(
        "受益所有权", R.mipmap.person_temp_1,
        "/personal-chart/beneficial-owner"
    )

    val person_tzgxtp = Config(
        "投资关系", R.mipmap.person_temp_2,
        "/personal-chart/investment-relationship"
    )

    /**
     * enable lives in the class body, so the data-class equals, hashCode and copy use only the
     * five constructor values.
     */
    data class Config(
        val name: String,
        val iconRes: Int,
        val path: String?,
        val isHistory: Boolean = false,
        var count: String = "0"
    ) {
        // Set once from path, which is a val; every entry above passes a path, so it is true for
        // all of them.
        val enable: Boolean = path != null
    }


}
