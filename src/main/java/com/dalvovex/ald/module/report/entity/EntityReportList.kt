/*
 * Groups report products under a type and a name, with a description, an ad flag and a selection
 * flag. Each Item holds one report's price, counts, template path and identifiers, parsed with
 * fastjson2.
 */
package com.dalvovex.ald.module.report.entity

import com.alibaba.fastjson2.annotation.JSONField

class EntityReportList{
    var type: String? = null
    var name: String? = null
    /**
     * Falls back to fixed placeholder text when no description is set.
     */
    var desc: String = "报告描述"
    var showAdv: Boolean = false
    var items: MutableList<Item> = mutableListOf()
    var select: Boolean = false
    class Item{
        var count: Int = 0
        /**
         * The JSON key is spelled "descprtion", so this mapping is what fills desc; without it,
         * desc stays null.
         */
        @JSONField(name = "descprtion")
        var desc: String? = null
        var forshort: String? = null
        var state: Int? = null
        var sellprice: String? = null
        /**
         * The fields typed Any? accept whatever JSON value arrives, whether a string, a number or
         * null.
         */
        var starttime: Any? = null
        var type: Int? = null
        var entityid: Long? = null
        var customernumber: Any? = null
        var remark: Any? = null
        var updateBy: Any? = null
        var reportname: String? = null
        var reportType: Int? = null
        var authflag: Int? = null
        var reportnumber: String? = null
        var createTime: Any? = null
        var endtime: Any? = null
        var createBy: Any? = null
        /**
         * Defaults to an empty string rather than null, so callers can read it without a null
         * check.
         */
        var templatepath: String = ""
        var combonumber: Int? = null
        var updateTime: Any? = null
        var comboitemkey: String? = null
        var usecount: Any? = null
        var dataid: Any? = null
        var sumcount: Any? = null
    }
}
