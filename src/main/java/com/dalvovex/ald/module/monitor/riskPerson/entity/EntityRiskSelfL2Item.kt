/*
 * Holds a size and a list of Item records, each describing one risk entry for a firm with its
 * entity id, item types at three levels, content, level and times.
 */
package com.dalvovex.ald.module.monitor.riskPerson.entity

class EntityRiskSelfL2Item {

    var size: Int? = null
    var items: List<Item>? = null

    class Item {

        var _id: Id? = null
        var firmname: String? = null
        var entityid: String? = null
        var riskdynamicid: String? = null
        var filed: String? = null
        var risktime: String? = null
        var createtime: String? = null
        var itemtype: String? = null
        var itemtype2: String? = null
        var itemtype3: String? = null
        var itemnumber: String? = null
        var riskcontent: String? = null
        /**
         * risklevel is a String here, while EntityMonitorRiskItemNew keeps risklevel as an Int.
         */
        var risklevel: String? = null

        class Id {

            var timestamp: Int? = null
            var date: String? = null

        }
    }
}
