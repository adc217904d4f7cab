/*
 * Holds one monitored risk record as a set of nullable, mutable properties, each starting as null,
 * with no logic of its own. Case details, target, group and scheme data sit at the top level. A
 * nested Id carries a timestamp and a date, and a nested Items block holds a list of field, title
 * and value triples.
 */
package com.dalvovex.ald.module.monitor.riskPerson.entity

class EntityMonitorRiskItemNew {

    var _id: Id? = null
    var case_number: String? = null
    var filling_time: String? = null
    var plaintiff_name: String? = null
    var defendant_name: String? = null
    /**
     * Several properties here are typed Any?, so the stored value has no fixed type and readers
     * must check or cast it before use.
     */
    var case_type: Any? = null
    var case_state: Any?=null
    var area: String? = null
    var groupname: Any? = null
    var targetname: String? = null
    var targettype: Int? = null
    var customernumber: String? = null
    var created_time: String? = null
    var updated_time: String? = null
    var did: String? = null
    var targetnumber: String? = null
    var department: Any? = null
    var risktype: String? = null
    var riskTime: String? = null
    var persionname: Any? = null
    var groupnumber: String? = null
    var court_name: Any? = null

    var third_name: String? = null
    var assistant_name: String? = null
    var assistant_judge: String? = null
    var closing_time: Any? = null
    var case_brief: Any? = null

    var risklevel: Int? = null
    var schemename: String? = null
    var entity_id: Int? = null
    var schemenumber: String? = null
    var monitoritemname: String? = null
    var monitoritemnumber: String? = null
    var monitoritemtypename: String? = null
    var monitoritemtypenumber: String? = null
    /**
     * This is separate from _id above: id is a plain Int, while _id is the nested Id object.
     */
    var id: Int? = null
    var riskdynamicid: String? = null
    var items: Items? = null

    class Id {

        var timestamp: Int? = null
        var date: String? = null

    }

    class Items {

        var h5url: String? = null
        var idfiled: String? = null
        var riskitemtitle: String? = null
        var riskitemkey: String? = null

        var fileds: List<Filed>? = null

        class Filed {

            var field: String? = null
            var title: String? = null
            var value: String? = null

        }
    }
}
