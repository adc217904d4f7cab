/*
 * Models a response with two sections, asset and item, each holding a total and a list of entries
 * with count, itemKey and itemName. Every field is nullable and starts null, and the two entry
 * classes are distinct types.
 */
package com.dalvovex.ald.module.search.assets.clue.entity

class EntityAsserts {

    var asset: Asset? = null
    var item: Item? = null

    class Asset {

        var items: List<Item>? = null
        var total: Int? = null


        class Item {
            var count: Int? = null
            var itemKey: String? = null
            var itemName: String? = null


        }
    }

    class Item {

        var items: List<SubItem>? = null
        var total: Int? = null

        class SubItem {
            var count: Int? = null
            var itemKey: String? = null
            var itemName: String? = null

        }
    }

}
