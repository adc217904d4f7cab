/*
 * Holds one person-risk row with four separate risk counts, an organisation count and a risk date.
 * Its ItemX entries each pair a representative organisation with a province, a region id and a
 * count. All fields start as null.
 */
package com.dalvovex.ald.module.search.risk.entity

/**
 * 人员风险
 */
class EntitySearchRiskPer {

    var name: String? = null
    var positionName: String? = null
    var followStatus: Int? = null
    var personId: Long? = null
    var riskNum1: Int? = null
    var riskNum2: Int? = null
    var riskNum3: Int? = null
    var riskNum4: Int? = null
    var orgCount: Int? = null
    var riskDate: String? = null
    var logoColor: String? = null
    var provinceStatList: List<ItemX>? = null

    class ItemX {
        var repOrgId: Long? = null
        var repOrgName: String? = null
        var count: Int? = null
        var region: Long? = null
        var positionName: String? = null
        var province: String? = null
    }
}
