/*
 * Mutable holder for one main-search result; every field is nullable and starts as null, so
 * readers must handle absent values.
 */
package com.dalvovex.ald.module.search.entity

class EntityMainSearch {
    var id: Long? = null
    var name: String? = null
    var type: Int? = null
    var companyType: Int? = null
    var legalPersonName: String? = null
    var matchType: String? = null
    var regNumber: String? = null
    var creditCode: String? = null
    var orgNumber: String? = null
    var base: String? = null
    var estiblishTime: String? = null
    var regCapital: String? = null
    var regStatus: String? = null
    var bkeyPersonnelData: List<Entity>? = null
    var bshareholderData: List<Entity>? = null
    var outwardInvestmentData: List<Entity>? = null


    /**
     * Nested item holding only a name, used for the key personnel, shareholder and outward
     * investment lists.
     */
    class Entity {
        var name: String? = null
    }


}
