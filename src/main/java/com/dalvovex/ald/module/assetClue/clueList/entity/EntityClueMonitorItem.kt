package com.dalvovex.ald.module.assetClue.clueList.entity

/**
 * Every property is nullable and starts as null, so any value not supplied stays null. Counts and
 * scales such as datanumber and difficultyscale are kept as text and must be parsed before numeric
 * use.
 */
class EntityClueMonitorItem {
    /**
     * _id
     * 监控线索id
     */
    var _id: Id? = null
    /**
     * md5code
     * 监控线索md5code
     */
    var md5code: String? = null
    /**
     * datanumber
     * 数据条数
     */
    var datanumber: String? = null
    /**
     * createtime
     * 创建时间
     */
    var createtime: String? = null
    /**
     * updatetime
     * 更新时间
     */
    var updatetime: String? = null
    /**
     * assettype
     * 资产类型（人员、企业分类）
     */
    var assettype: String? = null
    /**
     * entityid
     * 全息实体ID
     */
    var entityid: String? = null
    /**
     * entityname
     * 全息实体名称
     */
    var entityname: String? = null
    /**
     * detailurl
     * 详情uRL
     */
    var detailurl: String? = null
    /**
     * explanin
     * 详情说明
     */
    var explanin: String? = null
    /**
     * itemkeyname
     * 详情主题/线索名称
     */
    var itemkeyname: String? = null
    /**
     * difficultyscale
     * 获取难度系数
     */
    var difficultyscale: String? = null
    /**
     * directiontype
     * 线索突显类型
     */
    var directiontype: String? = null
    /**
     * itemkey
     * 详情主题key
     */
    var itemkey: String? = null
    /**
     * udate
     * 更新时间
     */
    var udate: String? = null
    /**
     * detailpameteritem
     * 获取详情参数
     */
    var detailpameteritem: String? = null
    /**
     * contentitemcollection
     * 详情内容展示字段
     */
    var contentitemcollection: List<Contentitemcollection>? = null
    /**
     * contentdata
     * 详情内容展示数据
     */
    var contentdata: String? = null
    /**
     * mainEntityName
     * 主实体名称
     */
    var mainEntityName: String? = null
    /**
     * enterpriseInfo
     * 涉及实体
     */
    var enterpriseInfo: String? = null

    /**
     * Holder for the _id value: a date string plus a seconds timestamp stored as Int.
     */
    class Id {
        /**
         * date
         * 创建时间
         */
        var date: String? = null
        /**
         * timestamp
         * 秒级时间戳
         */
        var timestamp: Int? = null
    }

    /**
     * One display field of a clue: fieldName names it, title is its label and fieldValue its
     * value. Each may be null.
     */
    class Contentitemcollection {
        /**
         * fieldName
         * 字段名称
         */
        var fieldName: String? = null
        /**
         * title
         * 字段标题
         */
        var title: String? = null
        /**
         * fieldValue
         * 字段值
         */
        var fieldValue: String? = null
    }
}
