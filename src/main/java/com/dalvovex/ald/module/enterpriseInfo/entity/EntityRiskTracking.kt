/*
 * Holds four risk categories, each a Map1 of riskCnt, riskInfo and riskTime, plus one riskDynamic
 * event that has no count.
 */
package com.dalvovex.ald.module.enterpriseInfo.entity

class EntityRiskTracking {

    var financeRisk: Map1? = null
    var lawRisk: Map1? = null
    var operationRisk: Map1? = null
    var opinionRisk: Map1? = null
    var riskDynamic: RiskEventInfo? = null

    class RiskEventInfo{
        var riskInfo: String? = null
        var riskTime: String? = null
    }

    class Map1{

        /**
         * Counts are kept as nullable strings, like every other value here.
         */
        var riskCnt: String? = null
        var riskInfo: String? = null
        var riskTime: String? = null


    }
}
