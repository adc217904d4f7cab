/*
 * Holds request parameters for a paged clue detail query: asset type, subject, time ranges, clue
 * model and direction.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

class EntityRequestClueDetail {

    var assetType: Int? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null
    /**
     * Dates are plain strings, and nothing here parses them or checks their format or order.
     */
    var beginTime: String? = null
    var endTime: String? = null
    var updateTimeStart: String? = null
    var updateTimeEnd: String? = null
    var clueModel: Int? = null
    var conditionCode: String? = null
    var clueDirection: Int? = null
    var subjectId: Long? = null
    var subjectType: Int? = null
    var updateTime: String? = null
    var customSubjectType: Int? = null
    var customEntityId: Long? = null


    var predictvarue: Int? = null


}
