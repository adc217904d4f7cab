package com.dalvovex.ald.module.follow.entity

/**
 * One node of the follow list's area or industry tree (data of areaTree / industryTree).
 */
class FollowFilterEntity {
    var code: String? = null
    var name: String? = null
    var children: List<FollowFilterEntity>? = null
}
