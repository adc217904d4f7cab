/*
 * Holds one social organization record as nullable fields, with a nested Id that carries a date
 * string and an integer timestamp.
 */
package com.dalvovex.ald.module.search.socialOrg.entity

/**
 * 社会组织实体
 */
class EntitySocialOrg {
    var _id: Id? = null
    var id: String? = null
    var operName: String? = null
    var organiza_name: String? = null
    var organiza_type: String? = null
    var termStart: String? = null

    class Id {
        var date: String? = null
        var timestamp: Int? = null
    }
}
