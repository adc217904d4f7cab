/*
 * fastjson2 parses the option config response into three lists of filter choices, each item
 * holding an id, a display name and a value. The JSONField names map the server keys onto these
 * Kotlin property names.
 */
package com.dalvovex.ald.module.search.opinion.entity

import com.alibaba.fastjson2.annotation.JSONCreator
import com.alibaba.fastjson2.annotation.JSONField

data class EntityOpinionOption @JSONCreator constructor(
    //情感
    @param:JSONField(name = "emotion")
    var sentiment: List<Sentiment>? = emptyList(),
    //新闻(来源)
    @param:JSONField(name = "newsType")
    var source: List<Source>? = emptyList(),
    //舆情(类型)
    @param:JSONField(name = "opinionType")
    var type: List<Type>? = emptyList()
) {
    /**
     * Sentiment, Source and Type share the same id, name and value shape; only their JSON key
     * suffixes differ.
     */
    data class Sentiment @JSONCreator constructor(
        @param:JSONField(name = "id")
        var id: Int? = 0,

        @param:JSONField(name = "name_emotion")
        var name: String? = "",

        @param:JSONField(name = "value_emotion")
        var value: String? = ""
    )

    data class Source @JSONCreator constructor(
        @param:JSONField(name = "id")
        var id: Int? = 0,

        @param:JSONField(name = "name_sort")
        var name: String? = "",

        @param:JSONField(name = "value_sort")
        var value: String? = ""
    )

    data class Type @JSONCreator constructor(
        @param:JSONField(name = "id")
        var id: Int? = 0,

        @param:JSONField(name = "name_type")
        var name: String? = "",

        @param:JSONField(name = "value_type")
        var value: String? = ""
    )
}
