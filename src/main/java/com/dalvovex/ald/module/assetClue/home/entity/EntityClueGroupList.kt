/*
 * Holds one collection group row: its id, name and selection flag.
 */
package com.dalvovex.ald.module.assetClue.home.entity

/**
 * 添加至我的收集 分组列表
 */
class EntityClueGroupList {
    var groupName: String? = null
    var id: Long? = null
    var selected: Int? = null
}
