/*
 * Carries two parallel groups of nullable fields, person and company, each with id, type, name,
 * clue count and monitored value, plus shared logo strings.
 */
package com.dalvovex.ald.module.assetClue.clueList.entity

class EntityClueEntSearch {
    var personEntityId: Long? = null
    var personEntityType:Int? = null
    var personEntityName: String? = null
    var personClueNum: Int? = null
    var personMonitored: Int? = null
    var companyEntityId: Long? = null
    var companyEntityType:Int? = null
    var companyEntityName: String? = null
    var companyClueNum: Int? = null
    var companyMonitored: Int? = null
    var companyLogo:String? = null
    var logoColor:String? = null
}
