/*
 * Describes one related subject in a list, with its stake, relation codes and names.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

class EntityMonitorRelateList {
    /**
     * 列表的实体类
     */
    var subjectId: Long? = null
    var logo: String? = null
    var entityName: String? = null
    var entityId: Long? = null
    var entityType: Int? = null
    var shareholdingRatio: String? = null
    var relation: Int? = null
    var customRelation: Int? = null
    var relationName: String? = null
    /**
     * Unlike the other fields, starts as false rather than null.
     */
    var select: Boolean? = false
}
