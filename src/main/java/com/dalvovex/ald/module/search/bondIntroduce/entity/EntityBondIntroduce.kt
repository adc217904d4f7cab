/*
 * Holds one bond record as read from the items list of the search response. Every field except _id
 * is a nullable string, so missing keys simply stay null. Some values appear under both camelCase
 * and snake_case names, such as bondType and bond_type, or bondName and bond_name. These are kept
 * as separate fields and are not merged.
 */
package com.dalvovex.ald.module.search.bondIntroduce.entity

class EntityBondIntroduce {
    var _id: Id? = null
    var bondNum: String? = null//证券代码
    var bondName: String? = null//证券简称
    var bondType: String? = null//债券类型
    var payInterestHZ: String? = null
    var calInterestType: String? = null
    var bondTradeTime: String? = null //债券起息时间
    var bond_type: String? = null
    var bond_name: String? = null
    var escrowAgent: String? = null//托管单位
    var flowRange: String? = null
    var faceValue: String? = null//债券面值（元）
    var exeRightType: String? = null
    var exeRightTime: String? = null //行权日
    var bondTimeLimit: String? = null
    var end_calculation_interest_time: String? = null
    var creditRatingGov: String? = null
    /**
     * This is a field separate from newest_bond_rating, and each is filled only from its own key.
     */
    var newest_bond_rating1: String? = null
    var refInterestRate: String? = null
    var issuedPrice: String? = null
    var startCalInterestTime: String? = null
    var newest_bond_rating: String? = null
    var firmname: String? = null
    var faceInterestRate: String? = null //债券票面利率（%）
    var interestDiff: String? = null
    var clean_value: String? = null
    var bond_currency: String? = null
    var publishExpireTime: String? = null
    var planIssuedQuantity: String? = null//计划发行量
    var entity_id: String? = null
    var realIssuedQuantity: String? = null //实际发行量
    var publisher_code: String? = null
    var publisher_name: String? = null
    var publishTime: String? = null //发行起始日
    var createTime: String? = null
    var dataSources: String? = null
    var source: String? = null
    var id: String? = null
    /**
     * This nested object maps the _id field and carries a date string and an integer timestamp.
     */
    class Id {
        var date: String? = null
        var timestamp: Int? = null
    }
}
