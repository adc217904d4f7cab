/*
 * Holds one dictionary option with a label, value, sort order, type and audit fields. updateBy,
 * updateTime, remark and cssClass are typed Any?, so they hold any value assigned. Every field
 * starts as null.
 */
package com.dalvovex.ald.module.search.risk.entity

class EntitySearchRiskOption {

    var status: String? = null

    var updateBy: Any? = null

    var default: Boolean? = null

    var dictLabel: String? = null

    var dictValue: String? = null

    var createBy: String? = null

    var updateTime: Any? = null

    var createTime: String? = null

    var isDefault: String? = null

    var remark: Any? = null

    var dictSort: Int? = null

    var dictType: String? = null

    var dictCode: Int? = null

    var listClass: String? = null

    var type: String? = null

    var cssClass: Any? = null
}
