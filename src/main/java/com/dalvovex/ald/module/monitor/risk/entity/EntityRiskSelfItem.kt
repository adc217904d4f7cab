/*
 * Nested mutable holders forming a tree of risk data. The outer record carries the monitor flag,
 * dates and tallies, and NotRelevaRiskDtoBean groups level counts with two lists of
 * StatisticRiskDtosBean. Each of those rows can hold ChildBean entries, which in turn hold
 * Threelevelitem entries.
 */
package com.dalvovex.ald.module.monitor.risk.entity

class EntityRiskSelfItem {

    var monitorFlag: Int? = null
    var riskIndex: String? = null
    var totalRiskCnt: Int? = null
    var totalHighRiskCnt: Int? = null
    var totalCompanyCnt: Int? = null
    var shCompanyCnt: Int? = null
    var directorCompanyCnt: Int? = null
    var investCompanyCnt: Int? = null
    /**
     * Both dates are kept as strings, and no format is enforced here.
     */
    var monitorStartDate: String? = null
    var monitorEndDate: String? = null
    var notRelevaRiskDto: NotRelevaRiskDtoBean? = null
    var groupName: String? = null

    class NotRelevaRiskDtoBean {

        var totalRiskCnt: Int? = null
        var highLevelCnt: Int? = null
        var tipLevelCnt: Int? = null
        var lowLevelCnt: Int? = null
        /**
         * items and itemDtoList share the same element type, and nothing in this class links them
         * or keeps them in sync.
         */
        var items: MutableList<StatisticRiskDtosBean>? = null
        var itemDtoList: MutableList<StatisticRiskDtosBean>? = null

    }


    class StatisticRiskDtosBean {

        var itemId: String? = null
        var itemName: String? = null
        var tipLevelCnt: Int? = null
        var highLevelCnt: Int? = null
        var lowLevelCnt: Int? = null
        var totalCnt: Int? = null
        var totalRiskCnt: Int? = null
        var financeRiskCnt: Int? = null
        var operationRiskCnt: Int? = null
        var opinionRiskCnt: Int? = null
        var casestate: Int? = null
        var clickFlag: Int? = null
        var haveSon: Int? = null
        /**
         * Every list and field on the way down to Threelevelitem is nullable, so walking the tree
         * needs a null check at each level.
         */
        var child: MutableList<ChildBean>? = null

        class ChildBean {

            var subitemname: String? = null
            var casetype: Int? = null
            var threelevelitems: MutableList<Threelevelitem>? = null

            class Threelevelitem {

                var itemnumber: Int? = null
                var size: Int? = null
                var casestate: Int? = null
                var threelevelitemname: String? = null
                var caseproperty: String? = null
                var casetype: Int? = null
            }
        }
    }
}
