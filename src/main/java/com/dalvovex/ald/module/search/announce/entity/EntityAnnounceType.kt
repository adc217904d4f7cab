package com.dalvovex.ald.module.search.announce.entity

/**
 * 公告交易所类型（本地选项）
 */
class EntityAnnounceType {
    var code: String? = null
    var name: String? = null
    var select: Boolean? = null
}
