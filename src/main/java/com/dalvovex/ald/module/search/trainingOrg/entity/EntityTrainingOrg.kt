/*
 * Holds one training organization record as mutable nullable properties, with a list of nested tag
 * entries and a nested identifier holding a date string and an integer timestamp; every field
 * starts as null until assigned.
 */
package com.dalvovex.ald.module.search.trainingOrg.entity

class EntityTrainingOrg {
    var entity_address: String? = null
    var id: String? = null
    var office_location: String? = null
    var operName: String? = null
    var organiza_firstype: String? = null
    var organiza_legal: String? = null
    var organiza_name: String? = null
    var organiza_secondype: String? = null
    var phone: String? = null
    var tags: List<TagEntity>? = null
    var termStart: String? = null
    var website: Any? = null
    var _id: Id? = null

    class TagEntity {
        var name: String? = null
        var type: Int? = null
    }

    class Id {
        var date: String? = null
        var timestamp: Int? = null
    }
}
