/*
 * Holds one page of monitored-person rows for deserialization. The outer object carries the page
 * counts and the rows list, and each Item holds counters, text fields, an optional RiskData and a
 * relate array. Nearly every property is a nullable var starting at null, so absent keys read as
 * null. relate alone is non-null and starts as an empty array.
 */
package com.dalvovex.ald.module.monitor.entity

class EntityMonitorListPerson {
    /**
     * monitoringcount : 3
     * rows : [{}]
     * total : 3
     * residuecount : 3
     * totaRiskCnt : 0
     * newest : 1
     */

    var monitoringcount: Int? = null
    var total: Int? = null
    var residuecount: Int? = null
    var totaRiskCnt: Int? = null
    var newest: Int? = null
    /**
     * This is null when the payload has no rows key. total, monitoringcount and residuecount are
     * independent fields, and none of them is computed from this list.
     */
    var rows: List<Item>? = null

    class Item {
        /**
         * riskSumup : 1
         * startDate : 2023-05-19 00:00:00
         * riskData : {"createtime":"2020-05-15 13:50:37","risktime":"2016-03-11","itemname":"SEC-证监会失信人员","riskdynamicid":"22S1578887437425","itemnumber":"S1S1","risklevel":"1"}
         * associatedQuantity : 0
         * relate : []
         * totalRiskCnt : 0
         * riskday : 88
         * personName :
         * personId : 50000000000000685957
         * riskindex : null
         * datanumber : 5604859227
         * totalHighRiskCnt : 0
         * totalLowRiskCnt : 0
         * updatetime : 2023-07-27 02:55:34
         * endDate : 2023-08-18 00:00:00
         * groupId : 0
         * groupName :
         * curHighRiskCnt : 0
         * logoColor : fbce7c
         * monitorFlag : 3
         * recentRisk :
         * totalTipRiskCnt : 0
         * curTipRiskCnt : 0
         * curRiskCnt : 0
         * hint_sum : 0
         * riskIndex : prn
         * curLowRiskCnt : 0
         */

        var riskSumup: Int? = null
        var startDate: String? = null
        var riskData: RiskData? = null
        var associatedQuantity: Int? = null
        var totalRiskCnt: Int? = null
        var riskday: Int? = null
        var personName: String? = null
        var personId: Long? = null
        var riskindex: Any? = null
        var datanumber: String? = null
        var totalHighRiskCnt: Int? = null
        var totalLowRiskCnt: Int? = null
        var updatetime: String? = null
        var endDate: String? = null
        var groupId: Int? = null
        var groupName: String? = null
        var curHighRiskCnt: Int? = null
        var logoColor: String? = null
        var monitorFlag: Int? = null
        var recentRisk: String? = null
        var totalTipRiskCnt: Int? = null
        var curTipRiskCnt: Int? = null
        var curRiskCnt: Int? = null
        var hint_sum: Int? = null
        var riskIndex: String? = null
        var curLowRiskCnt: Int? = null
        /**
         * These snake_case names, like hint_sum above, are matched to JSON keys by name, so
         * renaming any of them changes which key fills it.
         */
        var high_risk: Int? = null
        var low_risk: Int? = null
        var hint: Int? = null
        var high_risk_sum: Int? = null
        var low_risk_sum: Int? = null
        var recentNews: Int? = null
        /**
         * Non-null with an empty default, so an absent key still leaves an empty array. Array
         * equality is by identity, so compare contents with contentEquals.
         */
        var relate: Array<String> = arrayOf()

        /**
         * Has the same six String fields as the RiskData nested in EntityMonitorListData.Item but
         * is a separate type, so a value of one cannot be passed where the other is expected.
         */
        class RiskData {
            /**
             * createtime : 2020-05-15 13:50:37
             * risktime : 2016-03-11
             * itemname : SEC-证监会失信人员
             * riskdynamicid : 22S1578887437425
             * itemnumber : S1S1
             * risklevel : 1
             */

            var createtime: String? = null
            var risktime: String? = null
            var itemname: String? = null
            var riskdynamicid: String? = null
            var itemnumber: String? = null
            var risklevel: String? = null
        }
    }
}
