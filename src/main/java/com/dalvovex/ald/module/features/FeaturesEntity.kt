/*
 * Models a three-level menu tree: FeaturesEntity holds ChildrenBean items, which hold
 * ChildrenBeanX leaves whose own children list is untyped. Every field is mutable, with strings
 * and ids starting null and ints starting at zero.
 */
package com.dalvovex.ald.module.features

import android.view.View

class FeaturesEntity {
    var menuId: Long? = null
    var menuName: String? = null
    var parentId: Int = 0
    var parentName: Any? = null
    var menuNameAlias: String? = null
    var menuLevel: Int = 0
    var orderNum: Int = 0
    var path: String? = null
    var menuType: String? = null
    var icon: String? = null
    var status: Int = 0
    var visibleFlag: Int = 0
    var clickFlag: Int = 0
    var children: List<ChildrenBean>? = null

    /**
     * Second level repeats the top-level fields, plus UI state fields declared after its nested
     * class.
     */
    class ChildrenBean {
        var menuId: Long? = null
        var menuName: String? = null
        var parentId: Int = 0
        var parentName: Any? = null
        var menuNameAlias: String? = null
        var menuLevel: Int = 0
        var orderNum: Int = 0
        var path: String? = null
        var menuType: String? = null
        var icon: String? = null
        var status: Int = 0
        var visibleFlag: Int = 0
        var clickFlag: Int = 0
        var children: List<ChildrenBeanX>? = null

        /**
         * Leaf level adds iconGrey and string-typed count, day and hisCount values alongside the
         * shared menu fields.
         */
        class ChildrenBeanX {
            var menuId: Long? = null
            var menuName: String? = null
            var parentId: Int = 0
            var parentName: Any? = null
            var menuNameAlias: String? = null
            var menuLevel: Int = 0
            var orderNum: Int = 0
            var path: String? = null
            var menuType: String? = null
            var icon: String? = null
            var iconGrey: String? = null
            var status: Int = 0
            var visibleFlag: Int = 0
            var clickFlag: Int = 0
            var count: String? = null
            var day: String? = null
            var hisCount: String? = null
            /**
             * Defaults to false here, while ChildrenBean.isHistory defaults to null, so checks
             * must handle both.
             */
            var isHistory: Boolean? = false
            var select: Boolean? = null

            var children: List<*>? = null

        }

        var isHistory: Boolean? = null
        var select: Boolean? = null
        /**
         * Holds an Android View on the data object, tying this item to a live view.
         */
        var view: View? = null
    }
}
