/*
 * Mutable holder for one appraisal firm search result, as read from the response items list;
 * nested classes hold its tags and the timestamp and date of its _id object.
 */
package com.dalvovex.ald.module.search.appraisalfirm.entity

class EntityAppraisalFirm {
    var tags: List<TagEntity>? = null
    var organiza_name: String? = null
    var website: Any? = null
    var termStart: String? = null
    var operName: String? = null
    var entity_address: String? = null
    var office_location: String? = null
    var organiza_legal: String? = null
    var phone: String? = null
    var _id: Id? = null
    var organiza_secondype: String? = null
    var organiza_firstype: String? = null
    var id: String? = null

    class Id {
        var timestamp: Int? = null
        var date: String? = null
    }

    class TagEntity {
        var name: String? = null
        var type: Int? = null
    }
}
