/*
 * Plain mutable holder for one person's own risk summary over a monitoring period, with per-item
 * statistics that nest three levels deep: item, ChildBean sub-item, Threelevelitem.
 */
package com.dalvovex.ald.module.monitor.risk.entity

class EntityRiskPersonSelfItem {
    var groupName: String? = null
    var monitorStartDate: String? = null
    var monitorEndDate: String? = null
    var riskIndex: String? = null  //风险指数
    /**
     * Nullable yet starting as an empty ArrayList, so it is null only when null is assigned; the
     * peripheral counterpart's list cannot be null at all.
     */
    var relevaRiskItemDtos: List<StatisticRiskDtosBean>? = ArrayList()
    var highLevelCnt: Int? = null //风险等级【高】
    var tipLevelCnt: Int? = null  //风险等级【中】
    var lowLevelCnt: Int? = null  //风险等级【低】
    var totalRiskCnt: Int? = null //共有多少个风险
    var totalHighLevelCnt: Int? = null
    var monitorFlag: Int? = null
    var shCompanyCnt: Int? = null
    var totalCompanyCnt: Int? = null
    var legalPersonCnt: Int? = null
    var finalBeneCnt: Int? = null
    var directorCompanyCnt: Int? = null

    class StatisticRiskDtosBean {

        var orgRelaveType: List<String>? = null
        var itemName: String? = null
        var orgName: String? = null
        /**
         * String here, while the same-named class in EntityRiskPeripheralItem uses Long.
         */
        var itemId: String? = null
        var orgId: Long? = null
        var highLevelCnt: Int? = null
        var tipLevelCnt: Int? = null
        var lowLevelCnt: Int? = null
        var totalCnt: Int? = null
        /**
         * Starts null, unlike the top-level list, so readers must handle a missing child level.
         */
        var child: List<ChildBean>? = null

        var haveSon: Int? = null

        var casestate: Int? = null

        var lawRiskCnt: Int? = null // 法律诉讼
        var financeRiskCnt: Int? = null //财务状况
        var operationRiskCnt: Int? = null  //经营风险
        var opinionRiskCnt: Int? = null //舆情风险


        class ChildBean {

            var subitemname: String? = null
            var threelevelitems: List<Threelevelitem>? = null

            var casetype: Int? = null

            /**
             * Leaf level, which repeats casetype and casestate as separate fields, so they can
             * differ from the values on its parents.
             */
            class Threelevelitem {
                var threelevelitemname: String? = null
                var size: Int? = null
                var caseproperty: String? = null
                var casetype: Int? = null
                var casestate: Int? = null
                var itemnumber: Int? = null
            }

        }

    }

}
