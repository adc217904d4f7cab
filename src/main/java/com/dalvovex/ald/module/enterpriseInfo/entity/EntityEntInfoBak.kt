/*
 * Holds a company profile as plain mutable data: one firm record with nested income and profit
 * lists, an intro value, employee and partner lists, and stock quotes. No type here has
 * constructor parameters, methods or validation, and every property is nullable and starts as
 * null. Callers fill and read the fields by direct assignment, so any field may still be null when
 * read. Nothing links one property to another, so each must be set on its own.
 */
package com.dalvovex.ald.module.enterpriseInfo.entity

class EntityEntInfoBak {
    var firminfo: Firminfo? = null
    /**
     * Typed as Any?, so it accepts a value of any type, and readers must check the runtime type
     * before using it.
     */
    var intro: Any? = null

    var employees: List<Employee>? = null
    var partners: List<Partner>? = null

    class Firminfo {
        var organization_number: String? = null
        var register_number: String? =
            null
        var titles: String? = null
        var wechat_number: String? =
            null
        var phone: String? = null
        var email: String? = null
        var outinvestments: String? =
            null
        var outinvestmentount: String? =
            null
        var shareholdernames: String? =
            null
        /**
         * Counts here are Strings, so a value such as "12" must be parsed before arithmetic, and a
         * non-numeric value would make that parse fail.
         */
        var shareboldercount: String? =
            null
        var staffnames: String? = null
        var staffcount: String? = null
        var register_address: String? =
            null
        var first_level_name: String? =
            null
        var second_level_name: String? =
            null
        var third_level_name: String? =
            null
        var fourth_level_name: String? =
            null
        var fourth_level_code: String? =
            null
        var area_code: String? =
            null
        var us_credit_code: String? =
            null
        var province: String? = null
        /**
         * Only the Int is stored; no mapping from codes to meanings exists in this class.
         */
        var legal_type: Int? = null
        var entity_type: String? = null
        var incorporation_time: String? =
            null
        var approved_time: String? =
            null
        var legal_name: String? = null
        var register_institute: String? =
            null
        var register_capital_currency: String? =
            null
        var actual_capital_currency: String? =
            null
        /**
         * The amount carries no unit itself; its currency is held separately in
         * register_capital_currency, and nothing keeps the two consistent.
         */
        var register_capital: Long? =
            null
        var actual_capital: Long? =
            null
        var entity_status: String? =
            null
        var business_scope: String? =
            null
        var report_year: String? =
            null
        /**
         * These financial figures are typed Any?, so they may hold numbers, strings or other
         * objects, and consumers must check the type first.
         */
        var main_business_income: Any? = null
        var net_profit: Any? = null
        var total_profit: Any? = null
        var total_tax_amt: Any? = null
        var total_liabilities_amt: Any? = null
        var total_amt: Any? = null
        var total_equity: Any? = null
        var total_sales_amt: Any? = null
        var entity_id: Int? =
            null
        var id: Int? = null
        var amount: String? =
            null
        var entity_name: String? =
            null
        var created_time: String? =
            null
        var updated_time: String? =
            null
        var business_start_time: String? =
            null
        var business_end_time: String? =
            null
        var entity_address: String? =
            null
        var employee_cnt: Any? = null
        /**
         * entityId and entity_id are independent properties, and entityName and entity_name are
         * too, so setting one never updates the other.
         */
        var entityId: Int? =
            null
        var entityName: String? =
            null
        var incomeList: List<Income>? = null
        var profitList: List<Profit>? = null

        /**
         * Income and Profit declare identical fields but are distinct types, so a list of one
         * cannot be assigned to the other.
         */
        class Income {
            var company: Any? = null
            var merge: Any? = null
            var report_year: String? =
                null
        }

        class Profit {
            var company: Any? = null
            var merge: Any? = null
            var report_year: String? =
                null
        }
    }

    class Partner {
        /**
         * No range is enforced, so a percent outside any expected range is stored unchanged.
         */
        var percent: Double? = null
        var shareholder_name: String? =
            null
        var shareholder_type: Int? = null
        var entity_id: Int? =
            null
        var id: Int? = null
        var created_time: String? =
            null
        var updated_time: String? =
            null
    }

    class Employee {
        var position_name: String? =
            null
        var position_type: Int? = null
        var staff_name: String? = null
        var entity_id: Int? =
            null
        var id: Int? = null
        var created_time: String? =
            null
        var updated_time: String? =
            null
    }

    /**
     * Although declared after the nested classes, this is still a property of the outer class.
     */
    var stockInformation: List<StockInformation>? = null

    /**
     * Every quote value is a String, so ordering compares text: "10.5" sorts before "9.8" unless
     * both are parsed to numbers first.
     */
    class StockInformation {
        var stockName: String? =
            null
        var marketName: String? =
            null
        var Current_price: String? =
            null
        var Today_open: String? =
            null
        var Yesterdays_closing: String? =
            null
        var LimitUp: String? =
            null
        var minimum: String? =
            null
        var VolumeOfBusiness: String? =
            null
        var Volume_of_transaction: String? =
            null
        var UpsAndDownsPercent: String? =
            null
        /**
         * CurrentPrice is separate from Current_price, and either, both or neither may be set.
         */
        var CurrentPrice: String? =
            null
        var TradingVolume: String? =
            null
        var UpdateDate: String? =
            null
        var security_type: String? =
            null
        var OnlineReleaseDate: String? =
            null
        var ListingDate: String? =
            null
        var PriceEarningsRatio: String? =
            null
        var MarketplaceNetRate: String? =
            null
        var RatioOfAdvanceToDecline: String? =
            null
        var CirculatingMarketValue: String? =
            null
        var NetMarketValue: String? =
            null
        var TotalMarketValue: String? =
            null
        var amplitude: String? =
            null
        var Change_hands: String? =
            null
        var The_highest: String? =
            null
        var LimitDown: String? =
            null
    }
}
