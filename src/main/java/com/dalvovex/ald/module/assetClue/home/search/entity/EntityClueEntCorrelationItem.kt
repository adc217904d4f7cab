/*
 * Holds nullable string fields for one related entity or person, plus isSelect, the only non-null
 * property, which starts false.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

class EntityClueEntCorrelationItem {

    var entityname: String? = null
    var percent: String? = null
    var relate: String? = null
    var relateCode: String? = null
    var entityid: String? = null
    var is_shareholder: String? = null
    var personname: String? = null
    var person_number: String? = null
    var is_legal: String? = null
    var is_staff: String? = null
    var entity_province: String? = null

    var isSelect: Boolean = false
}
