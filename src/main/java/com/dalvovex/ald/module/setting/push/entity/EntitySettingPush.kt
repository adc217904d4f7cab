/*
 * Holds push settings as string flags, each "0" by default except systemnotification, which is
 * "1".
 */
package com.dalvovex.ald.module.setting.push.entity

class EntitySettingPush {
    var customernumber: String? = null
    var dynamic: String = "0"
    var consult: String = "0"
    var promotionalactivity: String = "0"
    var systemnotification: String = "1"
    var pushcontent: String = "0"
}
