/*
 * Nests data three levels deep: Item entries hold a time and two RiskItem lists, and each RiskItem
 * holds daily and weekly Data.
 */
package com.dalvovex.ald.module.monitor.entity

class EntityMonitorDaily {
    var items: List<Item>? = null

    class Item {
        var time: String? = null
        var riskDaily: List<RiskItem>? = null
        var publicSentimentDaily: List<RiskItem>? = null

        class RiskItem {
            /**
             * Starts as an empty Data rather than null, so daily and weekly can be read without a
             * null check.
             */
            var daily : Data = Data()
            var weekly : Data = Data()

            class Data {
                var id: Int? = null
                var customernumber: String? = null
                var targetnumber: String? = null
                var month: Any? = null
                var weeke: Any? = null
                var dailyTime: String? = null

                // These counters start at 0, not null, so an unset count reads as zero.
                var highRisk: Int = 0
                var lowRisk: Int = 0
                var mediumRisk: Int = 0

                var positive: Int = 0
                var hint: Int = 0
                var caution: Int = 0

                var name: String? = null
            }
        }

    }
}
