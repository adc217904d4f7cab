/*
 * Holds a risk report as a tree of data classes: a top-level record with category counts, grade
 * sums and a total, then items, their subitems and third-level entries nested below. Every
 * property is a mutable var that defaults to null, so each class can be built empty and filled
 * field by field. No code here computes or checks any count, so totals agree with the nested lists
 * only as far as whatever fills them makes them agree.
 */
package com.dalvovex.ald.module.monitor.risk.entity

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, and
 * equals compares all four fields, including the whole items tree.
 */
data class EntityRiskPersonSelfILawItem(
        /**
         * 风险大类总数统计
         */
        var riskType: RiskType? = null,
        /**
         * 总数
         */
        var sumTotal: Int? = null,
        /**
         * 具体项
         */
        var items: List<Item>? = null,
        /**
         * 风险等级总数统计
         */
        var riskGrade: RiskGrade? = null) {

    data class RiskGrade(
            /**
             * 公共风险项总和
             */
            var publicRiskSum: Int? = null,
            var highRiskSum: Int? = null,
            var lowRiskSum: Int? = null,
            /**
             * 提示风险项总和
             */
            var hintRiskSum: Int? = null)

    data class RiskType(
            /**
             * 公共风险项
             */
            var publicCount: Int? = null,
            /**
             * 经营风险项
             */
            var manageCount: Int? = null,
            /**
             * 金融风险项
             */
            var financeCount: Int? = null,
            /**
             * 涉法风险项
             */
            var lawCount: Int? = null)

    /**
     * Count fields such as highCount and high are stored independently; nothing ties them to the
     * length or contents of subitems.
     */
    data class Item(
            var itemnumber: Int? = null,
            /**
             * 三级项涉及数量
             */
            var size: Int? = null,
            /**
             * 提示风险项
             */
            var hintCount: Int? = null,
            var itemname: String? = null,
            /**
             * 风险等级
             */
            var nodelevel: Int? = null,
            /**
             * 是否有风险项
             */
            var casestate: Int? = null,
            var subitems: List<Subitem>? = null,
            /**
             * 高风险项
             */
            var highCount: Int? = null,
            /**
             * 低风险项
             */
            var lowCount: Int? = null,
            /**
             * 高风险条数
             */
            var high: Int? = null,
            /**
             * 低风险条数
             */
            var low: Int? = null,
            /**
             * 提示风险条数
             */
            var hint: Int? = null) {

        /**
         * A null list and an empty list are distinct states here, so readers must handle both.
         */
        data class Subitem(
                var subitemname: String? = null,
                /**
                 * 风险等级
                 */
                var casetype: Int? = null,
                var threelevelitems: List<Threelevelitem>? = null) {

            /**
             * This is the leaf of the tree and holds no further nesting.
             */
            data class Threelevelitem(
                    /**
                     * 案源类型
                     */
                    var caseproperty: String? = null,
                    var size: Int? = null,
                    var threelevelitemname: String? = null)
        }
    }
}
