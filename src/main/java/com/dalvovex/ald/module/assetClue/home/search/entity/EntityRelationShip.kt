package com.dalvovex.ald.module.assetClue.home.search.entity

class EntityRelationShip {
    /**
     * id : 1
     * connectName : xxx
     * connectType : 1
     * connectCode : sxsdrt254156135
     * createTime : null
     * updateTime : null
     * isDelete : null
     */

    var id: Int? = null
    var connectName: String? = null
    var connectType: Int? = null
    var connectCode: String? = null
    /**
     * These are Any? because the sample shows only null, so check the type before use.
     */
    var createTime: Any? = null
    var updateTime: Any? = null
    var isDelete: Any? = null
    /**
     * This starts as null, so test it with == true rather than reading it as a plain Boolean.
     */
    var select :Boolean?= null
}
