/*
 * Holds a firm's shareholder records: its credit code and name, a size count and a list of items.
 * Each item gives one holder's identity, stake and capital figures. Every field is nullable and
 * starts as null.
 */
package com.dalvovex.ald.module.search.stockholder.entity

class EntitySearchBank {

    var creditcode: String? = null

    var firmname: String? = null

    var size: Int? = null

    var items: List<Item>? = null

    class Item {
        var _id: Id? = null

        var dataid: String? = null

        var firmname: String? = null

        var identifyNo: String? = null

        var identifyType: String? = null

        var key: String? = null

        var name: String? = null

        /**
         * Both capital item lists are typed as Any, so the reader must check each element's shape.
         */
        var realCapiItems: List<Any>? = null

        var shouldCapiItems: List<Any>? = null

        var stockPercent: String? = null

        var stockType: String? = null

        var totalRealCapi: String? = null

        var totalShouldCapi: String? = null

        var updatetime: String? = null

        class Id {
            var date: String? = null

            var timestamp: Int? = null
        }
    }
}
