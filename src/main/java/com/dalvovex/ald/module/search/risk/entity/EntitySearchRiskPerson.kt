/*
 * Holds a person-risk summary with two risk counts, a relevance count and a date, plus Item rows
 * that give a count per entity and province.
 */
package com.dalvovex.ald.module.search.risk.entity

/**
 * 人员风险
 */
class EntitySearchRiskPerson {


    var items: List<Item>? = null
    var name: String? = null
    var riskNum1: Int? = null
    var riskNum2: Int? = null
    var relevanceCount: Int? = null
    var riskDate: String? = null

    class Item {
        var count: Int? = null
        var entityName: String? = null
        var province: String? = null
    }
}
