/*
 * Holds an id and the searched text, both nullable and null until set.
 */
package com.dalvovex.ald.module.search.entity

/**
 * 搜索历史类
 */
class EntitySearchHistory {
    var id: String? = null
    var searchContent: String? = null
}
