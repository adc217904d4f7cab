/*
 * Holds one entity in an add-follow list, with its follow state.
 */
package com.dalvovex.ald.module.follow.entity

class EntityAddFollowList {
  var entityName: String? = null
  var logo: String? = null
  var entityId: Long? = null
  var follow: Boolean? = null // 是否已关注
}
