/*
 * Describes a filter option that can nest: each node has the same fields, and the children list in
 * ChildrenBean nests to any depth.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

class EntityClueFilter {
    var value: Int? = null
    var key: String? = null
    var count: Int? = null
    var clickFlag: Int? = null
    var select: Int? = null
    /**
     * Typed Any at the top level but Int in ChildrenBean.
     */
    var entityType: Any? = null
    var children: List<ChildrenBean>? = null

    class ChildrenBean {
        var value: Int? = null
        var key: String? = null
        var count: Int? = null
        var clickFlag: Int? = null
        var select: Int? = null
        var entityType: Int? = null
        var children: List<ChildrenBean>? = null
    }
}
