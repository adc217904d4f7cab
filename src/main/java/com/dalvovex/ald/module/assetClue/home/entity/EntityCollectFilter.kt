/*
 * Holds the filter options for the collection list in three nullable lists, which reuse the search
 * module's filter types.
 */
package com.dalvovex.ald.module.assetClue.home.entity

import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueFilter

/**
 * 我的收集 过滤条件
 */
class EntityCollectFilter {
    var cueObject: List<EntityClueFilter>? = null
    var cueType: List<CueTypeBean>? = null
    var propertyDirection: List<EntityClueFilter.ChildrenBean>? = null

    class CueTypeBean {
        var key: String? = null
        var value: Int? = null
        var select: Int? = null
        var count: Int? = null
        /**
         * Typed Any, so no shape is fixed for this value here.
         */
        var entityType: Any? = null
        var children: List<EntityClueFilter.ChildrenBean>? = null
    }


}
