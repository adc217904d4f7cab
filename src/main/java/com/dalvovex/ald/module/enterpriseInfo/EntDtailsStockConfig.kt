/*
 * Lists the fixed entries for a listed company's detail menu, each pairing a Chinese label and an
 * icon with a route path. Every path is a non-null literal, so every entry's enable is true. Only
 * count can change after construction, and it starts at "0".
 */
package com.dalvovex.ald.module.enterpriseInfo

import com.dalvovex.ald.R

class EntDtailsStockConfig {
    
    data class Config(
        val name: String,
        val iconRes: Int,
        val path: String? = null,
        val isHistory: Boolean = false,
        var count: String = "0"
    ) {
        /**
         * Unlike the assets Config, both enable and isHistory are vals here, so an entry's enabled
         * state cannot be switched after it is built.
         */
        val enable: Boolean = path != null
    }
    
    /**
     * Eight entries share the home route and differ only in selectedKey, numbered 0 for qyjj
     * through 7 for lxxx. The others route to pages of their own.
     */
    val qyjj = Config("企业简介", R.mipmap.icon_details_marketing_qyjj, "/listed-company/home?selectedKey=0")
    val zqxx = Config("证券信息", R.mipmap.icon_details_marketing_zqxx, "/listed-company/home?selectedKey=1")
    val cwzb = Config("财务指标", R.mipmap.icon_details_marketing_cwzb, "/listed-company/home?selectedKey=2")
    val djgxx = Config("董监高信息", R.mipmap.icon_details_marketing_djgxx, "/listed-company/home?selectedKey=3")
    
    val pgqk = Config("配股情况", R.mipmap.icon_details_marketing_pgqk, "/listed-company/allotment-situation")
    val gbbd = Config("股本变动", R.mipmap.icon_details_marketing_gbbd, "/listed-company/capital-change")
    val gbjg = Config("股本结构", R.mipmap.icon_details_marketing_gbjg, "/listed-company/capital-structure")
    val fhqk = Config("分红情况", R.mipmap.icon_details_marketing_fhqk, "/listed-company/dividend-status")
    
    val qynb = Config("企业年报", R.mipmap.icon_details_marketing_qynb, "/basic-information/annual-report")
    
    val zygd = Config("十大股东", R.mipmap.icon_details_marketing_zygd, "/listed-company/home?selectedKey=4")
    val ggdq = Config("上市公告", R.mipmap.icon_details_marketing_ggdq, "/listed-company/home?selectedKey=5")
    val xwyq = Config("新闻舆情", R.mipmap.icon_details_marketing_xwyq, "/listed-company/home?selectedKey=6")
    val lxxx = Config("联系信息", R.mipmap.icon_details_marketing_lxxx, "/listed-company/home?selectedKey=7")
}
