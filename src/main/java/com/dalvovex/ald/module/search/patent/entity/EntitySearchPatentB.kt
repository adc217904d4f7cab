/*
 * Wraps a page of patent results, with items holding the rows and size a count, and nested Item
 * carrying each row's fields as nullable strings.
 */
package com.dalvovex.ald.module.search.patent.entity

class EntitySearchPatentB {
    /**
     * Both default to an empty list and 0 rather than null, though either can still be set to
     * null.
     */
    var items: List<Item>? = listOf()
    var size: Int? = 0

    class Item {
        var dataid: String? = null
        var id: String? = null
        var type_name: String? = null
        var patent_name: String? = null
        var request_num: String? = null
        var outhor_num: String? = null
        var app_person: String? = null
        var outhor_date: String? = null
        var request_date: String? = null
        var role: String? = null
        var role_history: String? = null
        var last_status: String? = null
        var authorize_date: String? = null
        var authorize_tag: String? = null
    }
}
