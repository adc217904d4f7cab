/*
 * Data holder for grouped help questions. Each group has a selection flag, a total and its own
 * question list. Each question carries its number, text and publishing fields.
 */
package com.dalvovex.ald.module.servicecenter.entity

class ServiceProTypeEntity {
    var items: List<ItemsBean>? = null

    class ItemsBean {
        var select = false
        var total = 0
        var title: String? = null
        var items: List<ItemsBeanX>? = null

        class ItemsBeanX {
            var content: String? = null
            var qnumber: String? = null
            var createtime: String? = null
            var type: String? = null
            var pulishstate: String? = null
            var title: String? = null
        }
    }
}
