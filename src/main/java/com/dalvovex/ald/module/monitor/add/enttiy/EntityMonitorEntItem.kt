/*
 * Holds one record as mutable nullable properties that start as null. Two of its lists hold the
 * nested Personnel type. Any field, list or list element may be absent, so readers must check for
 * null before use.
 */
package com.dalvovex.ald.module.monitor.add.enttiy

class EntityMonitorEntItem {
    var amount: String? = null
    var province: String? = null
    var logo: String? = null
    var shareholdernames: String? = null
    var groupId: Int? = null
    var entity_status: String? = null
    var approved_time: String? = null
    var staffnames: String? = null
    var shareboldercount: Int? = null
    var staffcount: Int? = null
    var register_institute: String? = null
    var monitorFlag: Int? = null
    var orgId: Long? = null
    var register_capital: String? = null
    var orgName: String? = null
    var register_address: String? = null
    var logoColor: String? = null
    /**
     * Uses the same Personnel type as riskMonitorPersonDtoList, so both lists carry identical
     * fields.
     */
    var seniorexecutive: List<Personnel>? = null
    var fourth_level_code: String? = null
    var riskMonitorPersonDtoList: List<Personnel>? = null
    var outinvestmentount: Int? = null
    var groupName: String? = null
    var us_credit_code: String? = null
    var entity_type: String? = null
    var legal_name: String? = null
    var abolished_time: String? = null
    var legal_type: String? = null
    var actual_capital: String? = null
    var incorporation_time: String? = null
    var positions: List<String>? = null

    /**
     * Nested holder whose fields all start as null. Its positions list is separate from the outer
     * positions.
     */
    class Personnel{
        var groupId: Int? = null
        var monitorFlag: Int? = null
        var logoColor: String? = null
        var groupName: String? = null
        var type: String? = null
        var personId: Long? = null
        var personName: String? = null
        var positions: List<String>? = null
    }
}
