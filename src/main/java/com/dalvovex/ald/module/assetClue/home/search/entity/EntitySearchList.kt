/*
 * Describes one search hit: an entity with its logo, its legal representatives, and flags for
 * company and person relations.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

class EntitySearchList {

    /**
     * entityId : 138
     * logoUrl : ${PIC_POINT_URL}/1584888364235.jpeg
     * logoColor : #2B8DE5
     */

    var entityId: Long? = null
    var entityName: String? = null
    var logoUrl: String? = null
    var logoColor: String? = null
    /**
     * The nested LegalInfo uses snake_case names, unlike the camelCase fields here.
     */
    var legalInfo: List<LegalInfo>? = null
    var companyRelation: Boolean? = null
    var legalName: String? = null
    var legalType: String? = null
    var personRelation: Boolean? = null

    class LegalInfo {
        var legal_id: Long? = null
        var legal_name: String? = null
        var legal_type: Long? = null
    }
}
