package com.dalvovex.ald.module.assetClue.home.search.entity

/**
 * 添加任务对象
 */
class EntityAddCollectPost {

    /**
     * Every field starts as null, so each value a request needs must be set explicitly.
     */
    var whetherRelation: Int? = null//是否关联

    var entityId: Long? = null//实体id

    var entityName: String? = null//实体名称

    var relationEntityId: Long? = null //关联的实体id

    var relationEntityName: String? = null//关联实体名称

    var clueType: String? = null //线索类型

    var relationType: Int? = null//关系类型

    var propertyType: String? = null //财产类型

    var propertyDirection: String? = null//财产流向

    var clueNumber: String? = null

    var clueEntityType: Int? = null//线索对象的类型

    var relationEntityType: Int? = null//关系对象的类型

    var collectionState: Int? = null//采集状态

}
