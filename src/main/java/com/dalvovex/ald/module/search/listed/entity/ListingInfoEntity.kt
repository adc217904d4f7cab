/*
 * Nests grouped options: each Items has a key, a title and a nullable list of Item id-name pairs.
 */
package com.dalvovex.ald.module.search.listed.entity

class ListingInfoEntity {

    var items: List<Items>? = null

    class Items {

        var key: String? = null

        var list: List<Item>? = null

        class Item {

            var id: String? = null

            var name: String? = null

        }

        var title: String? = null

    }

}
