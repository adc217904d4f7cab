/*
 * Mutable holder for one search result row, with every field nullable and defaulting to null.
 */
package com.dalvovex.ald.module.search.limitHigh.entity

class EntitySearchLimitHighEnt {
    var entityId: String? = null
    var entityName: String? = null
    var organizationNumber: String? = null
    var caseNumber: String? = null
    var executedId: Long? = null
    var executedType: Int? = null
    var executedName: String? = null
    var amount: String? = null
    var executionMatter: String? = null
    var fillingTime: String? = null
    var courtName: String? = null
    var incorporationTime: String? = null
    var legalName: String? = null
    var registerCapital: String? = null
    var positionName: String? = null
    var personName: String? = null
    /**
     * ifFollow is a String, not a Boolean, so checks must match its exact text.
     */
    var ifFollow: String? = null
    var followId: String? = null
    var logo: String? = null
    var gistId: String? = null
    /**
     * These are four separate nullable counters, and nothing here combines them.
     */
    var riskNum1: Int? = null
    var riskNum2: Int? = null
    var riskNum3: Int? = null
    var riskNum4: Int? = null
    var personId: String? = null
    var riskDate: String? = null
    var count: Int? = null
}
