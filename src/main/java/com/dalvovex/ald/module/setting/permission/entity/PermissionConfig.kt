/*
 * Holds a single shared camera permission entry whose grant field is mutable and starts at 0.
 */
package com.dalvovex.ald.module.setting.permission.entity

import android.Manifest

object PermissionConfig {
    val CAMERA = Config("相机", Manifest.permission.CAMERA, 0)

    data class Config(val name: String, val permissionCode: String, var permissionGrant: Int)
}
