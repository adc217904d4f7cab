/*
 * Mutable holder for one person search result, with every field nullable and defaulting to null,
 * plus an optional list of nested items.
 */
package com.dalvovex.ald.module.search.limitHigh.entity

class EntitySearchLimitHighPerson {
    /**
     * personId is a Long here, while EntitySearchLimitHighEnt stores it as a String, so moving
     * values between them needs conversion.
     */
    var personId: Long? = null
    var personName: String? = null
    var idCardNumber: String? = null
    var personNumber: String? = null
    var cardNumber: String? = null
    var legalName: String? = null
    var entityId: String? = null
    var entityName: String? = null
    var entityStatus: String? = null
    var executedId: Long? = null
    var executedType: Int? = null
    var executedName: String? = null
    var amount: String? = null
    var executionMatter: String? = null
    var fillingTime: String? = null
    var courtName: String? = null
    var card: String? = null
    var resume: String? = null
    var count: Int? = null
    var relevanceCount: Int? = null
    var riskCount: Int? = null
    var caseNumber: String? = null
    /**
     * Null and an empty list are both possible, so callers must handle each.
     */
    var items: List<ItemX>? = null

    /**
     * Holds one related entry. Its pcount is separate from the outer count fields.
     */
    class ItemX {
        var entityId: String? = null
        var entityName: String? = null
        var pcount: Int? = null
        var province: String? = null
    }
}
