/*
 * Holds one filter group: a title plus its child options, each with its own selection flag.
 */
package com.dalvovex.ald.module.monitor.riskPerson.entity

/**
 * 筛选的数据
 */
class DataEntity(
    var title: String,
    var childrenDataList: List<ChildrenData>
) {
    class ChildrenData(
        var subContent: String,
        var isSelect: Boolean
    )
}
