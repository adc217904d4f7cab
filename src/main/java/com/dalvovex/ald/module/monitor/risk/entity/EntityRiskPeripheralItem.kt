/*
 * Plain mutable holder for a peripheral risk summary: counts by risk level and of related
 * companies, plus per-item statistics, with nested RimRisk describing one related entity and its
 * item-type breakdown. No field is checked against another.
 */
package com.dalvovex.ald.module.monitor.risk.entity

class EntityRiskPeripheralItem {

    var riskIndex: String? = null
    var shareholder: Int? = null
    var generaCompanyCnt: Int? = null
    var datanumber: String? = null
    var shCompanyCnt: Int? = null
    var monitorFlag: Int? = null
    var chiefExecutiveOfficer: Int? = null
    var firmname: String? = null
    var lowLevelCnt: Int? = null
    var customernumber: String? = null
    var entityid: String? = null
    var totalRiskCnt: Int? = null
    var finalBeneficiary: Int? = null
    var highLevelCnt: Int? = null
    var createTime: String? = null
    var tipLevelCnt: Int? = null
    var monitorDate: String? = null
    var investCompanyCnt: Int? = null
    var sumCount: Int? = null
    var legalRepresentative: Int? = null
    var directorCompanyCnt: Int? = null
    var totalCompanyCnt: Int? = null
    /**
     * Non-null and starting as an empty ArrayList, so callers can iterate without a null check; it
     * is read-only through this type, so filling it means assigning a new list.
     */
    var relevaRiskItemDtos: List<StatisticRiskDtosBean> = ArrayList()

    /**
     * Per-item statistics split both by level (high, tip, low) and by category (law, finance,
     * operation, opinion); itemId is a Long here, unlike the String in the same-named class of
     * EntityRiskPersonSelfItem.
     */
    class StatisticRiskDtosBean {

        var firmtype: String? = null
        var vipUsrAuth: String? = null
        var itemName: String? = null
        var svipUsrAuth: String? = null
        var itemId: Long? = null
        var orgId: Long? = null
        var orgName: String? = null
        var orgRelaveType: List<String>? = null
        var haveSon: Int? = null
        var lowLevelCnt: Int? = null
        var lawRiskCnt: Int? = null
        var financeRiskCnt: Int? = null
        var noregUserAuth: String? = null
        var tipLevelCnt: Int? = null
        var totalCnt: Int? = null
        var highLevelCnt: Int? = null
        var operationRiskCnt: Int? = null
        var opinionRiskCnt: Int? = null
        var regUsrAuth: String? = null

    }

    /**
     * Not an inner class and not referenced by the outer fields, so it is built and used on its
     * own.
     */
    class RimRisk {
        var firmtype: String? = null
        var entityname: String? = null
        var positiontype: String? = null
        var itemType: List<ItemType>? = null
        var relate: String? = null
        var relatedEntitySize: Int? = null
        var entityid: String? = null

        var totalCnt: Int? = null
        var relatedname: String? = null

        class ItemType {
            var typeName: String? = null
            var typeNumber: String? = null
            var count: Int? = null
        }
    }
}
