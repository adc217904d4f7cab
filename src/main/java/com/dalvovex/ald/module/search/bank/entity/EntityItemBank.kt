/*
 * Holds one bank list entry in nullable fields for identity, location, tags and financial figures.
 * Money values mix types: register_capital, total_sales, total_asset and total_profit are
 * BigDecimal, and the rest are text. Each tag pairs a name with an integer type.
 */
package com.dalvovex.ald.module.search.bank.entity

import java.math.BigDecimal

/**
 * 银行列表的实体
 */
class EntityItemBank {

    var entity_name: String? = null
    var legal_name: String? = null
    var incorporation_time: String? = null


    var name_cn: String? = null
    var termStart: String? = null//开始时间
    var districtCode: String? = null
    var districtName: String? = null
    var operName: String? = null//法人

    var prompt_label: String? = null
    var actualCapi: String? = null

    var tags: MutableList<TagEntity>? = null
    var main_business_income: String? = null//主营业务收入
    var register_capital: BigDecimal? = null//注册资本
    var organization_type: String? = null//企业类型


    var sale_total: String? = null//销售总额
    /**
     * Has the same main-income label as main_business_income but is numeric rather than text.
     */
    var total_sales: BigDecimal? = null//主营业务收入

    /**
     * total_assets below has the same label but is stored as text.
     */
    var total_asset: BigDecimal? = null//总资产
    var income_total: String? = null//销售总额

    var total_profit: BigDecimal? = null//利润总额

    var net_profit: String? = null//净利润
    var total_liabilities: String? = null//负债总额
    var total_assets: String? = null//总资产
    var total_equity: String? = null//所有者权益合计
    var year: String? = null
    var report_year: String? = null

    class TagEntity {
        var name: String? = null
        var type: Int? = null
    }
}
