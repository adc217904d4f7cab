package com.dalvovex.ald.module.assetClue.home.search.entity

/**
 * 添加数据增值监控
 */
class EntityAddRelateMonitor {

    /**
     * All fields default to null until a caller sets them.
     */
    var customRelation: Int? = null//是关系转存还是客户自定义关系

    var subjectId: Long? = null//监控主体的id

    var entityId: Long? = null//监控对象的id

    var entityName: String? = null //监控对象名称

    var entityType: Int? = null//监控对象类型

    var relationName: String? = null//关系名称

}
