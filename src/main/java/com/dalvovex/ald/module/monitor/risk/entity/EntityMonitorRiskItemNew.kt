/*
 * Mutable holder for a risk record in a second layout: case details use snake_case names, id and
 * entity_id are integers, and the field entries under items are typed. All properties are nullable
 * and start as null. Several case fields are declared Any?, so their runtime type is open.
 */
package com.dalvovex.ald.module.monitor.risk.entity

class EntityMonitorRiskItemNew {

    var groupnumber: String? = null
    var area: String? = null
    var monitoritemnumber: String? = null
    var monitoritemtypename: String? = null
    var monitoritemtypenumber: String? = null
    var targetname: String? = null
    var targetnumber: String? = null
    var targettype: Int? = null
    var monitoritemname: String? = null
    var schemename: String? = null
    var risktype: String? = null
    var _id: Id? = null
    var id: Int? = null
    var schemenumber: String? = null
    var entity_id: Int? = null
    var updated_time: String? = null
    var riskTime: String? = null
    var riskdynamicid: String? = null
    var created_time: String? = null
    var risklevel: Int? = null
    var did: String? = null
    var items: Items? = null
    var customernumber: String? = null
    var groupname: Any? = null


    /**
     * Among the case fields, those declared Any? need a runtime type check before they are used as
     * strings; the String? ones do not.
     */
    var assistant_judge: String? = null
    var case_brief: Any? = null//简要案情
    var case_number: String? = null//案号
    var case_state: Any? = null//案件进程
    var case_type: Any? = null//案件类型
    var closing_time: Any? = null//结案时间
    var court_name: Any? = null//法院
    var defendant_name: String? = null//被告

    var department: Any? = null//合议庭组成人员
    var plaintiff_name: String? = null//原告
    var filling_time: String? = null//立案时间
    var assistant_name: String? = null

    var persionname: Any? = null//负责人
    var third_name: String? = null//第三人


    class Id {

        var date: String? = null
        var timestamp: Int? = null
    }

    class Items {

        var riskitemtitle: String? = null
        var riskitemkey: String? = null
        var idfiled: String? = null
        var h5url: String? = null

        /**
         * Each Filed carries a field name, a display title and a value, all as nullable strings,
         * so any part of an entry may be absent.
         */
        var fileds: List<Filed>? = null

        class Filed {

            var field: String? = null
            var title: String? = null
            var value: String? = null
        }
    }
}
