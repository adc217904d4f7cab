/*
 * Pairs an entity and a person by name and id, with a type string and logo fields.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

class EntityJsonData {
    var entityName: String? = null
    var entityId: Long? = null
    var personName: String? = null
    var personId: Long? = null
    var type: String? = null
    var logoColor: String? = null
    var logo: String? = null
}
