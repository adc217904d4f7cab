/*
 * Describes one monitored subject in a list, with its logo, group, relation and clue counts.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

class EntityClueMonitorList {

    /**
     * monitorListId : 103
     * entityId : 123
     * entityType : 0
     * monitorTime : 2020-05-12
     * clueNum : 有2525个
     * groupName : 未分组
     * logo : ${URL}/xx.jpg
     * logoColor : #E5E5E5
     */

    var entityName: String? = null
    var relationName: String? = null
    var monitorListId: Long? = null
    var entityId: Long? = null
    var entityType: Int? = null
    var monitorTime: String? = null
    /**
     * Kept as text, unlike the BigDecimal clueNum of EntityClueEntPerNew.DataBean.
     */
    var clueNum: String? = null
    var groupName: String? = null

    var customRelation: Int? = null

    var customRelationFlag: Int? = null

    var logo: String? = null
    var logoColor: String? = null
    /**
     * Uses the per-category clue summary type nested in EntityClueEntPerNew.
     */
    var cluesDataList: List<EntityClueEntPerNew.DataBean.CluesDataListBean>? = null
}
