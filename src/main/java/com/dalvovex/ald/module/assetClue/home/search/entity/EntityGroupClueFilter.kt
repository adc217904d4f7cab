/*
 * Holds one group choice for filtering, with its id, name, selection state, and creation and
 * update times as strings.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

class EntityGroupClueFilter {
    var id: Long? = null
    var groupName: String? = null
    var preferences: Int? = null
    var select: Int? = null
    var customerNumber: String? = null
    var isCustom:Int? = null
    var createTime:String?=null
    var updateTime:String?=null
}
