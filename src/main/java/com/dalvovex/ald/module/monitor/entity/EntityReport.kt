/*
 * Groups two standalone row types with the same fields as the report rows in EntityMonitorReport:
 * an opinion row with nullable sentiment counts, and a risk row whose level counts start at 0. The
 * outer class itself holds no state.
 */
package com.dalvovex.ald.module.monitor.entity

class EntityReport {
    class Opinion {
        var dataid: Int? = null
        var customernumber: String? = null
        var name: String? = null
        var positive: Int? = null
        var passive: Int? = null
        var neutrality: Int? = null
        var statday: String? = null
        var month: Any? = null
    }

    class Risk {
        var dailyTime: String? = null
        var weeke: Any? = null
        var month: Any? = null
        var id: Int? = null
        var name: String? = null
        var customernumber: String? = null
        var highRisk: Int = 0  //高风险
        var positive: Int = 0
        var mediumRisk: Int = 0  //中风险
        var caution: Int = 0
        var lowRisk: Int = 0  //低风险
        var hint: Int = 0
    }
}
