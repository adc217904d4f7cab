/*
 * Declares the listed-company entries as fields of one config object, each a display label, a
 * mipmap icon and a route path. All paths sit under "/listed-company/" except the last entry,
 * which points under "/business-risk/". Config mirrors the one in EntMapConfig but is a separate
 * nested type, so values of one cannot be passed where the other is expected.
 */
package com.dalvovex.ald.module.enterpriseInfo

import android.annotation.SuppressLint
import com.dalvovex.ald.R

@SuppressLint("NonConstantResourceId")
class EntStockConfig {

    /**
     * 股票行情
     */
    val gphq = Config(
        "股票行情", R.mipmap.icon_marketing_gphq,
        "/listed-company/stock-quotes"
    )

    /**
     * 企业简介
     */
    val qyjs = Config(
        "企业简介", R.mipmap.icon_marketing_qyjs,
        "/listed-company/company-profile"
    )

    /**
     * 证券信息
     */
    val zqxx = Config(
        "证券信息", R.mipmap.icon_marketing_zqxx,
        "/listed-company/securities-information"
    )

    /**
     * 财务指标
     */
    val cwzb = Config(
        "财务指标", R.mipmap.icon_marketing_cwzb,
        "/listed-company/financial-indicator"
    )

    /**
     * 董监高信息
     */
    val djgxx = Config(
        "董监高信息", R.mipmap.icon_marketing_djgxx,
        "/listed-company/dong-jian-gao-info"
    )

    /**
     * 参股控股
     */
    val cgkg = Config(
        "参股控股", R.mipmap.icon_marketing_cgkg,
        "/listed-company/hold-shares"
    )

    /**
     * 上市公告
     */
    val ssgg = Config(
        "上市公告", R.mipmap.icon_marketing_ssgg,
        "/listed-company/listing-announcement"
    )

    /**
     * 十大股东
     */
    val sdgd = Config(
        "十大股东", R.mipmap.icon_marketing_sdgd,
        "/listed-company/top-ten-shareholders"
    )

    /**
     * 违规处理
     */
    val wgcl = Config(
        "违规处理", R.mipmap.icon_marketing_wgcl,
        "/listed-company/violation-handling"
    )

    /**
     * 发行相关
     */
    val fxxg = Config(
        "发行相关", R.mipmap.icon_marketing_fxxg,
        "/listed-company/issuance-related"
    )

    /**
     * 联系信息
     */
    val lxxx = Config(
        "联系信息", R.mipmap.icon_marketing_lxxx,
        "/listed-company/contact-information"
    )

    /**
     * 股本结构
     */
    val gbjg = Config(
        "股本结构", R.mipmap.icon_marketing_gbjg,
        "/listed-company/capital-structure"
    )

    /**
     * 股本变动
     */
    val gbbd = Config(
        "股本变动", R.mipmap.icon_marketing_gbbd,
        "/listed-company/capital-change"
    )

    /**
     * 分红情况
     */
    val fhqk = Config(
        "分红情况", R.mipmap.icon_marketing_fhqk,
        "/listed-company/dividend-status"
    )

    /**
     * 配股情况
     */
    val pgqk = Config(
        "配股情况", R.mipmap.icon_marketing_pgqk,
        "/listed-company/allotment-situation"
    )

    /**
     * 对外担保
     */
    val dwdb = Config(
        "对外担保", R.mipmap.icon_marketing_dwdb,
        "/business-risk/collateral-risk"
    )

    /**
     * count is a String starting at "0" and the only mutable value. It is a constructor value, so
     * changing it also changes equals and hashCode, and a changed entry no longer matches a copy
     * taken before the change.
     */
    data class Config(
        val name: String,
        val iconRes: Int,
        val path: String?,
        val isHistory: Boolean = false,
        var count: String = "0"
    ) {
        // Derived from path at construction and left out of equality; each entry above passes a
        // non-null path, so only an entry built with a null path would be false.
        val enable: Boolean = path != null
    }
}
