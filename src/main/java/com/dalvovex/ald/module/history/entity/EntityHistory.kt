/*
 * Groups history records under one date string. Each Item is filled by fastjson2, where @JSONField
 * maps the JSON keys createtime and firmname onto date and name.
 */
package com.dalvovex.ald.module.history.entity

import com.alibaba.fastjson2.annotation.JSONField

class EntityHistory {
    var date: String? = null
    /**
     * Starts as an empty list, never null, so callers can add records without a null check.
     */
    var items:MutableList<Item> = ArrayList()
    class Item {
        @JSONField(name = "createtime")
        var date:String?=null
        @JSONField(name = "firmname")
        var name:String?=null
        var firmname:String? = null
        var firmnumber:String? = null//企业编号
        var personnumber:String? = null//个人id
        var dataid:String? = null
        var customernumber:String? = null//客户号码
        var logo:String? = null
        var logoColor:String? = null//logo颜色
        var createhourtime:String? = null//查看日期,时间
        var type:String? = null//类型
        // Defaults to 0 instead of null when the JSON carries no value.
        var viewrecordtype:Int? = 0
        var personname:String? = null//个人名称
    }
}
