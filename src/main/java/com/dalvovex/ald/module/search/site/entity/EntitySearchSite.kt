/*
 * Fastjson2 model of a site search response: a list of items plus a size, where each item holds
 * company and site strings and a list of web site addresses. Every field is nullable and starts as
 * an empty string, an empty list or zero.
 */
package com.dalvovex.ald.module.search.site.entity

import com.alibaba.fastjson2.annotation.JSONCreator
import com.alibaba.fastjson2.annotation.JSONField

data class EntitySearchSite @JSONCreator constructor(
    @JSONField(name = "items")
    var items: List<Item>? = emptyList(),
    @JSONField(name = "size")
    var size: Int? = 0
) {
    data class Item @JSONCreator constructor(
        @JSONField(name = "companyName")
        var companyName: String? = "",
        @JSONField(name = "companyType")
        var companyType: String? = "",
        @JSONField(name = "examineDate")
        var examineDate: String? = "",
        @JSONField(name = "liscense")
        var liscense: String? = "",
        @JSONField(name = "webName")
        var webName: String? = "",
        @JSONField(name = "webSite")
        var webSite: List<String>? = emptyList(),
        @JSONField(name = "ym")
        var ym: String? = ""
    )
}
