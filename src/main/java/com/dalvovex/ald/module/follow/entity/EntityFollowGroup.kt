/*
 * Models a follow group with its creation time, owner number and name.
 */
package com.dalvovex.ald.module.follow.entity

class EntityFollowGroup {
    var createTime: String? = null
    var customernumber: String? = null
    var groupname: String? = null
    public var selected = false
    /**
     * Defaults to "-1" rather than null.
     */
    public var groupnumber = "-1"
}
