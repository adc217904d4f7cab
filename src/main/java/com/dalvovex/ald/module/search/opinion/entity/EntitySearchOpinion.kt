package com.dalvovex.ald.module.search.opinion.entity

import com.alibaba.fastjson2.annotation.JSONCreator
import com.alibaba.fastjson2.annotation.JSONField

/**
 * 查询舆情实体
 *
 * @property items 查询条件列表
 * @property size 查询条件大小
 */
data class EntitySearchOpinion @JSONCreator constructor(
    /**
     * 查询条件列表
     */
    @JSONField(name = "items")
    var items: List<Item>? = listOf(),
    /**
     * 查询条件大小
     */
    @JSONField(name = "size")
    var size: Int? = 0
) {
    /**
     * 内部项目
     *
     * @property aliName 查询条件名称
     * @property companyNewTag 公司新标签
     * @property companySentiment 公司情绪
     * @property content 内容
     * @property negIndex 不利指数
     * @property newTagList 新标签列表
     * @property oid oid
     * @property sentiment 情绪
     * @property source 来源
     * @property tag 标签
     * @property time 时间
     * @property title 标题
     * @property url 网址
     */
    data class Item @JSONCreator constructor(
        /**
         * 查询条件名称
         */
        @JSONField(name = "ali_name")
        var aliName: String? = "",
        /**
         * 公司新标签
         */
        @JSONField(name = "company_new_tag")
        var companyNewTag: List<String>? = listOf(),
        /**
         * 公司情绪
         */
        @JSONField(name = "company_sentiment")
        var companySentiment: String? = "",
        /**
         * 内容
         */
        @JSONField(name = "content")
        var content: String? = "",
        /**
         * 不利指数
         */
        @JSONField(name = "neg_index")
        var negIndex: String? = "",
        /**
         * 新标签列表
         */
        @JSONField(name = "new_tag_list")
        var newTagList: List<String>? = listOf(),
        /**
         * oid
         */
        @JSONField(name = "oid")
        var oid: String? = "",
        /**
         * 情绪
         */
        @JSONField(name = "sentiment")
        var sentiment: String? = "",
        /**
         * 来源
         */
        @JSONField(name = "source")
        var source: String? = "",
        /**
         * 标签
         */
        @JSONField(name = "tag")
        var tag: String? = "",
        /**
         * 时间
         */
        @JSONField(name = "time")
        var time: String? = "",
        /**
         * 标题
         */
        @JSONField(name = "title")
        var title: String? = "",
        /**
         * 网址
         */
        @JSONField(name = "url")
        var url: String? = ""
    )
}
