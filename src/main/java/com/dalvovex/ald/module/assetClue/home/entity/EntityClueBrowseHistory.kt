/*
 * Holds one browse-history entry as plain nullable fields, all null until set, so readers must
 * handle any of them being absent.
 */
package com.dalvovex.ald.module.assetClue.home.entity

import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew

/**
 * 线索浏览历史
 */
class EntityClueBrowseHistory {
    var id: Long? = null
    var customerNumber: String? = null
    var customerName: String? = null
    var subjectId: Long? = null
    var subjectName: String? = null
    var subjectType: Int? = null
    var monitor: Boolean? = null
    var monitorListId: Long? = null
    var logoUrl: String? = null
    var logoColor: String? = null
    var scanNum: Int? = null
    /**
     * Reuses the clue row type nested in the search module's entity.
     */
    var cluesDataList: List<EntityClueEntPerNew.DataBean.CluesDataListBean>? = null
}
