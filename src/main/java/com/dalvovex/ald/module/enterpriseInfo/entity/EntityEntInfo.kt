/*
 * Nested mutable model of a company profile. Firminfo holds registration, capital, contact and
 * status fields plus income, profit and former-name lists, while the employee, partner and stock
 * lists sit beside it at top level. Every property is nullable with a null default, except
 * nameUsedBefore, which starts as an empty ArrayList, and StockInformation.select, which starts
 * false. No logic runs here: callers read and set the fields directly.
 */
package com.dalvovex.ald.module.enterpriseInfo.entity

class EntityEntInfo {
    /**
     * Typed as Any?, so callers must check the runtime type before using it.
     */
    var intro: Any? = null
    var firminfo: Firminfo? = null
    var employees: List<Employee>? = null
    var partners: List<Partner>? = null
    var stockInformation: List<StockInformation>? = null

    /**
     * Most amounts and dates here are Strings; register_capital is the only Long, so any other
     * numeric work needs parsing first.
     */
    class Firminfo {
        var employee_cnt: String? = null
        var email: String? = null
        var phone: String? = null
        /**
         * incomeList and profitList share the Income type, each entry carrying company, merge and
         * report_year strings.
         */
        var incomeList: List<Income>? = null
        var profitList: List<Income>? = null
        var business_scope: String? = null
        var actual_capital: String? = null
        var actual_capital_currency: String? = null
        var register_address: String? = null
        var scale: String? = null
        var fourth_level_code: String? = null
        var register_institute: String? = null
        var business_end_time: String? = null
        var created_time: String? = null
        var business_start_time: String? = null
        var taxpayer_id: String? = null
        var register_number: String? = null
        var person_number: String? = null
        var updated_time: String? = null
        var wechat_number: String? = null
        var register_capital_currency: String? = null
        var bank_account: String? = null
        var bank: String? = null
        var us_credit_code: String? = null
        var register_capital: Long? = null
        var logo_url: String? = null
        var web_site: String? = null
        var titles: String? = null
        var entity_address: String? = null
        var prompt_label: String? = null
        var entity_name: String? = null
        var incorporation_time: String? = null
        var id: Int? = null
        var warn_label: String? = null
        var legal_name: String? = null
        var entity_id: String? = null
        var organization_number: String? = null
        var approved_time: String? = null
        var legal_type: Int? = null
        var entity_type: String? = null
        var amount: String? = null
        var entity_status_label: String? = null
        var first_level_name: String? = null
        var entity_status: String? = null
        /**
         * Starts as an empty list rather than null, so an object built without this value iterates
         * over zero former names; it can still be set to null later.
         */
        var nameUsedBefore: List<NameUsedBefore>? = ArrayList()
        var province: String? = null

        class NameUsedBefore {
            var end_time: String? = null
            var start_time: String? = null
            var entity_name: String? = null
            var entity_id: Int? = null
            var id: Int? = null
            var created_time: String? = null
            var updated_time: String? = null
        }

        class Income {
            var company: String? = null
            var merge: String? = null
            var report_year: String? = null
        }

        class label {
            var name: String? = null
            var labelType: String? = null
            var url: String? = null
        }
    }



    class Partner {
        /**
         * percent is the only Double here; the capital amounts and count stay Strings and must be
         * parsed before arithmetic.
         */
        var percent: Double? = null
        var count: String? = null
        var submit_capital: String? = null
        var paid_capital: String? = null
        var created_time: String? = null
        var shareholder_name: String? = null
        var shareholder_type: Int? = null
        var entity_id: Int? = null
        var id: Long? = null
        var updated_time: String? = null
    }

    /**
     * Employee has the same id and entity_id types as Partner: a Long and an Int.
     */
    class Employee {
        var count: String? = null
        var staff_name: String? = null
        var position_type: Int? = null
        var created_time: String? = null
        var entity_id: Int? = null
        var id: Long? = null
        var position_name: String? = null
        var updated_time: String? = null
    }

    /**
     * Every market figure, including prices, volume and ratios, is a String, so comparisons or
     * sums must parse them first.
     */
    class StockInformation {
        //更新日期
        var UpdateDate: String? = null
        //板块名称
        var marketName: String? = null
        //股票名称
        var stockName: String? = null
        //股票代码
        var security_type: String? = null
        //最高价
        var LimitUp: String? = null
        //最低价
        var LimitDown: String? = null
        //成交量
        var TradingVolume: String? = null
        //今日价
        var CurrentPrice: String? = null
        //板块涨跌幅
        var MarketplaceNetRate: String? = null
        //总市值
        var TotalMarketValue: String? = null
        //流通市值
        var CirculatingMarketValue: String? = null
        //在线发行日期
        var OnlineReleaseDate: String? = null
        //上市日期
        var ListingDate: String? = null
        //市盈率
        var PriceEarningsRatio: String? = null

        //净市值
        var NetMarketValue: String? = null

        //业务量
        var VolumeOfBusiness: String? = null

        //上涨家数
        var AdvanceDeclineRatio: String? = null

        //下跌家数
        var RatioOfAdvanceToDecline: String? = null
        /**
         * The only field here with a non-null default, false, rather than market data.
         */
        var select = false
    }
}
