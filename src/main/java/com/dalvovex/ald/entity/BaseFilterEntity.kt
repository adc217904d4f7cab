/*
 * A plain mutable tree node: each filter holds a code, a name and optional child filters.
 */
package com.dalvovex.ald.entity

/**
 * desc: 筛选条件（/dataservice/condition/getTableData），子项在 child 中
 */
class BaseFilterEntity {
    var code: String? = null
    var name: String? = null
    var child: List<BaseFilterEntity>? = null
}
