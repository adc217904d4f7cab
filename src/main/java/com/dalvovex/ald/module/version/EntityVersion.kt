/*
 * Mutable holder for one app version record, in which every field is nullable and defaults to
 * null.
 */
package com.dalvovex.ald.module.version

class EntityVersion {
    var createtime: String? = null
    var dataid: String? = null
    var enabledstate: Int? = null
    var filepath: String? = null
    var priority: Int? = null
    var standby: Any? = null
    var updatecontent: String? = null
    var versioncode: String? = null
    var versionname: String? = null
}
