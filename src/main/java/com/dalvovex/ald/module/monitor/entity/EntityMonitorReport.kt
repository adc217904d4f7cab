/*
 * Models a monitoring report read by fastjson2: risk-level counts and public-opinion sentiment
 * counts, each kept as daily, weekly and monthly lists. The two sections are nullable and start
 * null, while the lists inside them start empty.
 */
package com.dalvovex.ald.module.monitor.entity

import com.alibaba.fastjson2.annotation.JSONField

class EntityMonitorReport {

    var risk: Risk? = null
    /**
     * Binds to the JSON key "Public" instead of the property name.
     */
    @JSONField(name = "Public")
    var opinion: Opinion? = null

    class Opinion {
        var daily: List<ReportOpinion> = listOf()
        var weekly: List<ReportOpinion> = listOf()
        var monthly: List<ReportOpinion> = listOf()

        class ReportOpinion {
            var dataid: Int? = null
            var customernumber: String? = null
            var name: String? = null
            var positive: Int? = null
            var passive: Int? = null
            var neutrality: Int? = null
            var statday: String? = null
            var month: Any? = null
        }
    }

    class Risk {
        var daily: List<ReportRisk> = listOf()
        var weekly: List<ReportRisk> = listOf()
        var monthly: List<ReportRisk> = listOf()

        class ReportRisk {
            var dailyTime: String? = null
            var weeke: Any? = null
            var month: Any? = null
            var id: Int? = null
            var name: String? = null
            var customernumber: String? = null
            // Risk counts are non-null and start at 0, so a missing level reads as zero.
            var highRisk: Int = 0  //高风险
            var positive: Int = 0
            var mediumRisk: Int = 0  //中风险
            var caution: Int = 0
            var lowRisk: Int = 0  //低风险
            var hint: Int = 0
        }
    }
}
