/*
 * Holds a response envelope about one business entity: a numeric code, a message and a Data
 * payload. Data groups one Firminfo record with lists of partners, employees and stock quotes,
 * plus an untyped intro. Every property is a mutable nullable var that starts as null, so an
 * instance needs no constructor arguments and can be filled one field at a time after creation.
 * Nothing here checks or converts values, so callers must handle null on every read, including the
 * lists themselves and each nested object.
 */
package com.dalvovex.ald.module.enterpriseInfo.entity

class Entity {

    /**
     * Status value of the response; this class gives it no meaning, and it stays null until
     * something sets it.
     */
    var code: Int? = null
    var msg: String? = null
    var data: Data? = null

    /**
     * Nested rather than inner, so a Data can be created without an Entity instance; the same
     * holds for every class nested below.
     */
    class Data {

        var firminfo: Firminfo? = null
        /**
         * Typed as Any, so a value of any shape can be stored here; callers must check the runtime
         * type before using it.
         */
        var intro: Any? = null
        var partners: List<Partner>? = null
        var employees: List<Employee>? = null
        var stockInformation: List<StockInformation>? = null

        /**
         * Flat record of one entity's registration, contact, capital and financial details, with
         * each property set independently and no link enforced between related ones.
         */
        class Firminfo {
            var id: Int? = null
            var area_code: String? = null
            var province: String? = null
            var second_level_name: String? = null
            var third_level_name: String? = null
            var entity_id: Int? = null
            var entity_name: String? = null
            var entity_type: String? = null
            var entity_status: String? = null
            var actual_capital_currency: String? = null
            var business_start_time: String? = null
            var business_end_time: String? = null
            var register_address: String? = null
            var register_capital_currency: String? = null
            var created_time: String? = null
            var updated_time: String? = null
            var approved_time: String? = null
            var organization_number: String? = null
            var entity_status_label: String? = null
            var legal_name: String? = null
            var legal_type: Int? = null
            var actual_capital: Long? = null
            /**
             * Capital amounts are Long while their currencies are separate Strings, so pairing an
             * amount with its currency is left to whoever reads them.
             */
            var register_capital: Long? = null
            var register_institute: String? = null
            var business_scope: String? = null

            var email: String? = null//	邮箱
            var phone: String? = null//电话
            /**
             * These quantities are held as Strings, so they must be parsed before any arithmetic,
             * and a null or non-numeric value needs its own handling.
             */
            var titles: String? = null//商标数量
            var count: String? = null//专利数量
            var register_number: String? = null//注册号
            var amount: String? = null
            var entity_address: String? = null
            var employee_cnt: Any? = null
            /**
             * These Any-typed financial fields accept numbers, text or other shapes alike, and
             * nothing here normalizes them to one type.
             */
            var total_liabilities_amt: Any? = null
            var total_equity: Any? = null
            var total_sales_amt: Any? = null
            var total_profit: Any? = null
            var total_amt: Any? = null
            var total_tax_amt: Any? = null
            var outinvestments: String? = null
            var cancel_time: Any? = null
            var related_enterprise: String? = null
            var related_personal: String? = null
            var staffcount: String? = null
            var shareboldercount: String? = null
            var staffnames: String? = null
            var shareholdernames: String? = null
            var outinvestmentount: String? = null

            var cancel_reason: Any? = null
            var revoke_time: Any? = null
            var revoke_reason: Any? = null
            var abolished_time: Any? = null
            var abolished_reason: Any? = null
            var former_name: String? = null
            var en_name: String? = null
            var bank: String? = null
            var bank_account: Any? = null
            var us_credit_code: String? = null
            var main_business_income: Any? = null
            var net_profit: Any? = null
            var taxpayer_id: String? = null
            var taxpayer_type: String? = null
            var scale: String? = null
            var wechat_number: String? = null
            var report_year: String? = null


            var official_website: String? = null//官网
            var incorporation_time: String? = null//注册日期
            var organization_approved_institute: Any? = null//发照机构
            var incomeList: List<Income>? = null
            var profitList: List<Profit>? = null
            /**
             * entityId, entityName and legalName are properties separate from entity_id,
             * entity_name and legal_name; setting one of a pair leaves the other unchanged.
             */
            var entityId: Int? = null
            var entityName: String? = null
            var legalName: String? = null

            var first_level_name: String? = null
            var fourth_level_name: String? = null
            var fourth_level_code: String? = null
            var first_date: String? = null
            var prompt_label: String? = null
            var warn_label: String? = null

            /**
             * Income and Profit have the same three fields but are distinct types, so a value of
             * one cannot be added to a list of the other.
             */
            class Income {
                var merge: Any? = null
                var company: Any? = null
                var report_year: String? = null
            }

            class Profit {
                var merge: Any? = null
                var company: Any? = null
                var report_year: String? = null
            }

            class label {
                var name: String? = null
                var url: String? = null
            }
        }

        /**
         * One shareholder row: percent and shareholding are Double, while percentRate, rate and
         * all capital amounts are Strings, so a numeric share and its text form can disagree, and
         * nothing here keeps them in step.
         */
        class Partner {

            var count: Int? = null
            var created_time: String? = null
            var entity_id: Int? = null
            var first_date: String? = null
            var id: Long? = null
            var paid_capital: String? = null
            var paid_capital_amount: String? = null
            var paid_capital_time: String? = null
            var percent: Double? = null
            var percentRate: String? = null
            var rate: String? = null
            var share_type: String? = null
            var shareholder_name: String? = null
            var shareholder_type: Int? = null
            var shareholding: Double? = null
            var submit_capital: String? = null
            var submit_capital_amount: String? = null
            var submit_capital_time: String? = null
            var titles: String? = null
            var type: String? = null
            var updated_time: String? = null
        }

        /**
         * One staff row, where position_type and position_name are held independently and no
         * mapping between them is enforced.
         */
        class Employee {

            var count: Int? = null
            var created_time: String? = null
            var declaration_date: String? = null
            var emolument: String? = null
            var entity_id: Int? = null
            var id: Int? = null
            var paid_capital_amount: String? = null
            var paid_capital_time: String? = null
            var position_name: String? = null
            var position_type: Int? = null
            var rate: String? = null
            var staff_name: String? = null
            var submit_capital_amount: String? = null
            var submit_capital_time: String? = null
            var tenure: String? = null
            var updated_time: String? = null
        }

        /**
         * One market quote in which every price, volume and ratio is text, so sums and comparisons
         * need parsing first; comparing two such Strings directly orders them by character, so
         * "9.5" sorts after "10.2".
         */
        class StockInformation {

            //最高價
            var The_highest: String? = null
            //最低價
            var minimum: String? = null
            //成交股數
            var Volume_of_transaction: String? = null
            //昨日收盘价
            var Yesterdays_closing: String? = null
            //換手率
            var Change_hands: String? = null
            //今开盘价
            var Today_open: String? = null
            //振幅
            var amplitude: String? = null

            var stockName: String? = null
            var CurrentPrice: String? = null               //当前价
            var ListingDate: String? = null               //     上市日期
            var RatioOfAdvanceToDecline: String? = null
            /**
             * Current_price and CurrentPrice are independent properties, so reading one tells
             * nothing about whether the other was set.
             */
            var Current_price: String? = null
            var PriceEarningsRatio: String? = null
            var security_type: String? = null

            //刷新時間
            var UpdateDate: String? = null
            var OnlineReleaseDate: String? = null
            var TradingVolume: String? = null
            var VolumeOfBusiness: String? = null
            /**
             * Market values are text like the other quote fields, and a value such as "1.2e9" or
             * one carrying a unit would need its own parsing before it can be used as a number.
             */
            var TotalMarketValue: String? = null
            var CirculatingMarketValue: String? = null
            var UpsAndDownsPercent: String? = null
            var LimitUp: String? = null
            var LimitDown: String? = null
            var marketName: String? = null
            var NetMarketValue: String? = null
            var MarketplaceNetRate: String? = null
        }

    }

}
