/*
 * Describes one relation link between subjects: the connection id and name, the related party, its
 * logo, and delete flags.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

class EntityRelatedList {
    var relationGeneralName:String?=null
    var chosedelete:Boolean?=null
    var id: String? = null
    var connectId: Int? = null
    var connectName: String? = null
    var isDelete: Int? = null
    var beRelationId: String? = null
    var beRelationName: String? = null
    var beRelationType: Int? = null
    var logoUrl: String? = null
    var logoColor: String? = null
}
