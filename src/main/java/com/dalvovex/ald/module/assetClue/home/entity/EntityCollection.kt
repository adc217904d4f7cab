/*
 * Holds one page of the collection list: the page number and size, the total count and that page's
 * items, all nullable.
 */
package com.dalvovex.ald.module.assetClue.home.entity

import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueDetailNew

/**
 * 我的收集
 */
class EntityCollection {
    var pageNum: Int? = null
    var pageSize: Int? = null
    var total: Int? = null
    var items: List<EntityClueDetailNew.PageableDataBean.PageItemsBean>? = null

}
