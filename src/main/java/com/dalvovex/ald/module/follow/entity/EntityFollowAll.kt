/*
 * Models one follow group as parsed from the "rows" of the follow-list response, holding its name,
 * number, followed items and display flags.
 */
package com.dalvovex.ald.module.follow.entity

class EntityFollowAll() {
  /**
   * Starts as true, so a newly built group is folded until it is set otherwise.
   */
  var isfold: Boolean? = true
  var groupname: String? = null
  var groupnumber: String? = null
  var customerFollowList: MutableList<CustomerFollowListBean>? = null
  var selected: Boolean? = false

  class CustomerFollowListBean {
    var createTime: String? = null
    var customernumber: String? = null
    var dataid: String? = null
    var followtargetname: String? = null
    var followtargettype: String? = null
    var groupname: String? = null
    var groupnumber: String? = null
    var logo: String? = null
    var logoColor: String? = null
    var personnumber: String? = null
    var entityId: Long? = null
    var firmnamestate: String? = null
    /**
     * These selection flags for each item both start as false.
     */
    var isShowSelect: Boolean? = false
    var isSelect: Boolean? = false
  }
}
