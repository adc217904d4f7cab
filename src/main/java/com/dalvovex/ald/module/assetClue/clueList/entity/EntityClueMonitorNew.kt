/*
 * Holds one clue record in mutable nullable properties with no logic: the owning entity, type
 * codes paired with display names, clue and monitor identifiers, a related entity, logo data and
 * two lists of display rows.
 */
package com.dalvovex.ald.module.assetClue.clueList.entity

import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueDetailNew

class EntityClueMonitorNew {
    var entityId: Long? = null
    var entityName: String? = null
    var entityType: Int? = null
    var assetTypeName: String? = null
    var assetType: Int? = null
    var beCollection: Boolean? = null
    var directionType: Int? = null
    var directionTypeName: String? = null
    var clueName: String? = null
    var explanin: String? = null
    var detailUrl: String? = null
    var updateTime: String? = null
    var clueId: String? = null
    var monitorListId: Long? = null
    var clueClassification: Int? = null
    var clueClassificationName: String? = null
    var monitor: Boolean? = null
    var relationEntityId: Long? = null
    var relationName: String? = null
    var relationEntityName: String? = null
    var relationEntityType: Int? = null
    var customRelation: Int? = null
    var logo: String? = null
    var logoColor: String? = null

    /**
     * Both lists hold the same ListBean row type and either may stay null, so readers must
     * null-check before iterating.
     */
    var outList: List<ListBean>? = null
    var innerList: List<ListBean>? = null

    class ListBean {
        var title: String? = null
        var itemValue: String? = null
        var itemValueDes: String? = null
        var itemValueColor: Int? = null
        var itemKey: String? = null
        var itemValueId: Long? = null
        var itemValueType: Int? = null
        var itemValueLink: Boolean? = null
        /**
         * Nested values reuse EntityClueDetailNew.ValueListBean, so changes to that class change
         * this row's shape too.
         */
        var itemValueList: List<EntityClueDetailNew.ValueListBean>? = null
    }

}
