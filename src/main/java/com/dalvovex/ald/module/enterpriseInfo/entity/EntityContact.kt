/*
 * Row model built from a title and icon, with isData false, value null and count zero unless
 * passed; afterwards only titleName and count can change.
 */
package com.dalvovex.ald.module.enterpriseInfo.entity

class EntityContact {
    var titleName: String = ""
    val icon: Int

    val isData: Boolean
    val value: String?
    var count = 0

    constructor(titleName: String, icon: Int, isData: Boolean = false, value: String? = null, count: Int = 0) {
        this.titleName = titleName
        this.icon = icon
        this.isData = isData
        this.value = value
        this.count = count
    }
}
