/*
 * Holds one page of risk rows. total and size are nullable counts, and rows is a list of Item
 * records, each carrying an optional Riskcontent with the detail fields.
 */
package com.dalvovex.ald.module.monitor.risk.entity

class EntityRiskSelfL2Item {

    var total: Int? = null
    var size: Int? = null
    /**
     * Unlike the other fields, rows starts as an empty list and its type is non-null, so callers
     * can iterate it without a null check.
     */
    var rows: MutableList<Item> = ArrayList()

    class Item {

        var riskId: String? = null
        var riskTime: String? = null
        var riskName: String? = null
        var riskLevelDesc: String? = null
        var riskLevel: Int? = null
        // riskcontent can be null even when the row exists, so its detail fields need a second
        // null check.
        var riskcontent: Riskcontent? = null

        class Riskcontent {

            var id: Int? = null
            var entity_id: Int? = null
            var source: String? = null
            var title: String? = null
            var platform: String? = null
            var link: String? = null
            var firmname: String? = null
            var type: String? = null
            var risklevel: Int? = null
            var case_title: String? = null
            var case_id: String? = null
            var change_time: String? = null
            var change_item: String? = null
            var before_content: String? = null
            var after_content: String? = null
            var created_time: String? = null
            var updated_time: String? = null
        }


        class Id{

            var date: String? = null
            var timestamp: Int? = null
        }
    }
}
