/*
 * Holds a list of monitored items. Each row holds data entries, and each entry carries a risk
 * level, an h5Path and title/value pairs in dynamicContent. Every property is nullable, so each
 * level needs a null check.
 */
package com.dalvovex.ald.module.enterpriseInfo.entity

class EntityMonitorSubject {
    var rows: MutableList<Row>? = null
    var total: Int? = null

    class Row {
        var data: List<DataBean>? = null

        class DataBean {
            var createTime: String? = null
            /**
             * Each element pairs a title with its fieldValue, and either one may be null.
             */
            var dynamicContent: List<DynamicContent>? = null
            var h5Path: String? = null
            var itemName: String? = null
            var riskLevel: String? = null

            class DynamicContent {
                var fieldValue: String? = null
                var title: String? = null
            }
        }
    }
}
