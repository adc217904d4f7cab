/*
 * Holds one page of monitored-entity rows as plain mutable objects that are filled from JSON by
 * property name. The outer object carries the totaRiskCnt and total counts plus the rows list.
 * Each Item carries counters, text fields and an optional RiskData. Every property is a nullable
 * var that starts at null, so an absent key leaves null behind and readers must check for it. The
 * nested classes are static nested, with no-argument constructors.
 */
package com.dalvovex.ald.module.monitor.entity

class EntityMonitorListData {
    /**
     * totaRiskCnt : 0
     * total : 1
     * rows : [{"endDate":"2023-02-06 00:00:00","riskIndex":"amz","riskindex":null,"totalHighRiskCnt":0,"totalLowRiskCnt":0,"totalRiskCnt":0,"totalTipRiskCnt":0,"updatetime":"2022-11-12 12:29:00","startDate":"2022-11-12 00:00:00","curHighRiskCnt":0,"curRiskCnt":0,"curTipRiskCnt":0,"datanumber":"2832974515","groupId":0,"groupName":"","monitorFlag":3,"orgId":20000101,"orgName":"","type":null,"createtime":"2022-11-12 17:45:36","orgStatus":"","curLowRiskCnt":0,"logoColor":"ce4210","newest":0,"logo":"","recentRisk":""}]
     */

    var totaRiskCnt: Int? = null
    var total: Int? = null
    /**
     * This is null, not empty, when the payload has no rows key. total is a separate field and is
     * not derived from the size of this list.
     */
    var rows: List<Item>? = null

    class Item {
        /**
         * endDate : 2023-02-06 00:00:00
         * riskIndex : amz
         * riskindex : null
         * totalHighRiskCnt : 0
         * totalLowRiskCnt : 0
         * totalRiskCnt : 0
         * totalTipRiskCnt : 0
         * updatetime : 2022-11-12 12:29:00
         * startDate : 2022-11-12 00:00:00
         * curHighRiskCnt : 0
         * curRiskCnt : 0
         * curTipRiskCnt : 0
         * datanumber : 2832974515
         * groupId : 0
         * groupName :
         * monitorFlag : 3
         * orgId : 20000101
         * orgName :
         * type : null
         * createtime : 2022-11-12 17:45:36
         * orgStatus :
         * curLowRiskCnt : 0
         * logoColor : ce4210
         * newest : 0
         * logo :
         * recentRisk :
         */

        var endDate: String? = null
        /**
         * riskIndex and riskindex below differ only in letter case and are two distinct
         * properties. riskindex is typed Any?, so it keeps whatever JSON value arrives, including
         * null.
         */
        var riskIndex: String? = null
        var riskindex: Any? = null
        var totalHighRiskCnt: Int? = null
        var totalLowRiskCnt: Int? = null
        var totalRiskCnt: Int? = null
        var totalTipRiskCnt: Int? = null
        var updatetime: String? = null
        var startDate: String? = null
        var curHighRiskCnt: Int? = null
        var curRiskCnt: Int? = null
        var curTipRiskCnt: Int? = null
        var datanumber: String? = null
        var groupId: Int? = null
        var groupName: String? = null
        var monitorFlag: Int? = null
        /**
         * Long rather than Int, so ids above Int.MAX_VALUE (2147483647) still fit.
         */
        var orgId: Long? = null
        var orgName: String? = null
        var type: Any? = null
        var createtime: String? = null
        var orgStatus: String? = null
        var curLowRiskCnt: Int? = null
        var logoColor: String? = null
        var newest: Int? = null
        var logo: String? = null
        var recentRisk: String? = null
        /**
         * A nested object that stays null when no riskData key arrives; its risklevel is a String.
         */
        var riskData: RiskData? = null

        class RiskData {
            /**
             * createtime : 2016-12-27 17:20:23
             * risktime : 2016-12-27
             * itemname : 法人名字倒查
             * riskdynamicid : 08P1481800971756
             * itemnumber : P1P3P3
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
