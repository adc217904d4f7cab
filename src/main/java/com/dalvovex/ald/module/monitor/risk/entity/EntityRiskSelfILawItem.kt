/*
 * Mutable data holders for risk tallies. The outer record keeps counts by level, by risk and by
 * company, plus a list of StatisticRiskDtosBean rows that repeat the level counts for each item.
 * Every field is nullable and starts as null, so readers must handle absent values.
 */
package com.dalvovex.ald.module.monitor.risk.entity

class EntityRiskSelfILawItem {

    var highLevelCnt: Int? = null
    var tipLevelCnt: Int? = null
    var lowLevelCnt: Int? = null
    var totalRiskCnt: Int? = null
    var totalCompanyCnt: Int? = null
    var shCompanyCnt: Int? = null
    var directorCompanyCnt: Int? = null
    var investCompanyCnt: Int? = null
    var statisticRiskDtos: MutableList<StatisticRiskDtosBean>? = null

    class StatisticRiskDtosBean {

         var itemId: String? = null
         var itemName: String? = null
         var tipLevelCnt: Int? = null
         var highLevelCnt: Int? = null
         var lowLevelCnt: Int? = null
         var totalCnt: Int? = null
         var financeRiskCnt: Int? = null
         var operationRiskCnt: Int? = null
         var opinionRiskCnt: Int? = null
         var lowRiskCnt: Int? = null
         var haveSon: Int? = null
    }
}
