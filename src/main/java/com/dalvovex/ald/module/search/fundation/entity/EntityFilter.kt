/*
 * Holds one filter record as mutable nullable strings, with a nested Id pairing a date string and
 * an integer timestamp.
 */
package com.dalvovex.ald.module.search.fundation.entity

class EntityFilter {

    var _id: Id? = null

    var id: String? = null

    var programmer_value: String? = null

    var ui_detail_type: String? = null

    var ui_type: String? = null

    var ui_value: String? = null


    class Id {

        var date: String? = null

        var timestamp: Int? = null
    }

}
