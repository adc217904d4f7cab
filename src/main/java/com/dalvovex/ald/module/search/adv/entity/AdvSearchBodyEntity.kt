/*
 * Mutable request body for an advanced search, with nullable scalars for keyword, region, paging
 * and ranges. Its Int lists carry selected codes, and several comments tie them to meta categories
 * such as ORG_REG_STATUS. The lists start empty and the scalars start null, except queryBoss,
 * which defaults to false.
 */
package com.dalvovex.ald.module.search.adv.entity

class AdvSearchBodyEntity {
    var region: Int? = null//城市ID
    var econTypeVec = mutableListOf<Int>()
    var incDateRange: String? = null//成立时间
    var keyword: String? = null//企业名称
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var regStatusVec = mutableListOf<Int>()//ORG_REG_STATUS
    var categoryVec = mutableListOf<Int>()//ORG_CATEGORY
    var incDateTypeVec = mutableListOf<Int>()
    var regCapRange: String? = null
    var regCapLevelVec = mutableListOf<Int>()//REG_CAP_LEVEL
    var matchType: Int? = null//匹配类型
    var industryType: String? = null//国标类型
    var queryBoss: Boolean? = false//查询法人
    var hasEmail: Boolean? = null//包含邮箱
    var sipCountRange: String? = null//参保人数
    var sipCountLevelVec = mutableListOf<Int>()//参保人数
    var listStatusVec = mutableListOf<Int>()//上市状态
    var listingSectorVec = mutableListOf<Int>()//上市板块
}
