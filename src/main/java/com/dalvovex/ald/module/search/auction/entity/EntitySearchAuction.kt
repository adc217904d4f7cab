/*
 * Holds one company search result in mutable fields that each start as null, so a value that was
 * never set reads as null and callers must null-check.
 */
package com.dalvovex.ald.module.search.auction.entity

/**
 * 企业搜索的实体
 */
class EntitySearchAuction {


    /**
     * count : 1
     * entity_status : 存续
     * incorporation_time : 1999-08-19
     * register_capital : 500.0万人民币
     */

    var entity_id: String? = null
    var count: Int? = null
    var entity_name: String? = null
    var entity_status: String? = null
    var incorporation_time: String? = null
    var legal_name: String? = null
    /**
     * Kept as text, so the amount and its currency unit stay together and must be parsed before
     * any arithmetic.
     */
    var register_capital: String? = null


}
