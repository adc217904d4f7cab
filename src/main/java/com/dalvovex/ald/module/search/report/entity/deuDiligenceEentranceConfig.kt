/*
 * Holds the fixed entries for the due-diligence entrance grids: six general entries and six
 * special ones. Each entry is a Config with a title, an icon resource and an empty path. Since
 * enable only checks that path is non-null, the empty string still counts as set, so every entry
 * here, including the "敬请期待" ones, is enabled.
 */
package com.dalvovex.ald.module.search.report.entity

import com.dalvovex.ald.R

class deuDiligenceEentranceConfig {

    val dueDiligenceEntrance1 = Config("企业尽职调查", R.mipmap.icon_due_diligence_eentrance_1, "")
    val dueDiligenceEntrance2 = Config("企业业务尽职调查", R.mipmap.icon_due_diligence_eentrance_2, "")
    val dueDiligenceEntrance3 = Config("企业法律尽职调查", R.mipmap.icon_due_diligence_eentrance_3, "")
    val dueDiligenceEntrance4 = Config("企业财务尽职调查", R.mipmap.icon_due_diligence_eentrance_4, "")
    val dueDiligenceEntrance5 = Config("企业技术尽职调查", R.mipmap.icon_due_diligence_eentrance_5, "")
    val dueDiligenceEntrance6 = Config("敬请期待",R.mipmap.icon_due_diligence_eentrance_6,"")


    val dueDiligenceEntranceSpecial1 = Config("不良资产尽职调查", R.mipmap.icon_due_diligence_eentrance_special_1, "")
    val dueDiligenceEntranceSpecial2 = Config("企业贷款尽职调查", R.mipmap.icon_due_diligence_eentrance_special_2, "")
    val dueDiligenceEntranceSpecial3 = Config("企业融资尽职调查", R.mipmap.icon_due_diligence_eentrance_special_3, "")
    val dueDiligenceEntranceSpecial4 = Config("企业投资尽职调查", R.mipmap.icon_due_diligence_eentrance_special_4, "")
    val dueDiligenceEntranceSpecial5 = Config("企业破产重整尽职调查", R.mipmap.icon_due_diligence_eentrance_special_5, "")
    /**
     * This entry reuses the icon of dueDiligenceEntrance6 rather than a special icon.
     */
    val dueDiligenceEntranceSpecial6 = Config("敬请期待",R.mipmap.icon_due_diligence_eentrance_6,"")

    /**
     * isSelect, count, ddnumber, reportnumber and comboitemkey are var, so callers can change them
     * on a shared instance; the name, icon and path are fixed.
     */
    data class Config(
        val name: String, //标题
        val iconRes: Int, // 显示的图标资源
        val path: String? = null,//操作路径
        val isHistory: Boolean = false,//是否有历史记录
        var isSelect: Boolean = false,
        var count: String = "0",//数量
        var ddnumber:Int?=null,
        var reportnumber:Int?=null,
        var comboitemkey: String? = "",//套餐
        ) {
        // This is computed once at construction, and path cannot change later. For example,
        // Config("x", icon) has a null path and gives false, while a path of "" gives true.
        val enable: Boolean = path != null
    }

}
