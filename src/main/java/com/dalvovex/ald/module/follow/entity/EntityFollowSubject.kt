/*
 * Models one followed target, with its group, type code and selection flags.
 */
package com.dalvovex.ald.module.follow.entity

class EntityFollowSubject {
  var createTime: String? = null
  var customernumber: String? = null
  var dataid: String? = null
  var follownumber: String? = null
  var followtargetname: String? = null
  /**
   * The type is an Int here, while CustomerFollowListBean keeps it as a String.
   */
  var followtargettype: Int? = null
  var groupnumber: String? = null
  var isShowSelect: Boolean? = false
  var isSelect: Boolean? = false
}
