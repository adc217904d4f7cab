/*
 * Models grouped statistics in which each top-level Item has an id, a tag and a list of
 * string-valued counters.
 */
package com.dalvovex.ald.module.enterpriseInfo.entity

class EntityPrestatistics {
    var items: List<Item>? = null
    var size: Int? = null

    class Item {
        var id: String? = null
        var items: List<Item>? = null
        var tag: String? = null

        /**
         * Inside the outer Item, the name Item resolves to this nested class, so the outer items
         * property lists these counters.
         */
        class Item {
            var count: String? = null
            var day: String? = null
            var hisCount: String? = null
            var itemkey: String? = null
            var itemname: String? = null
        }
    }
}
