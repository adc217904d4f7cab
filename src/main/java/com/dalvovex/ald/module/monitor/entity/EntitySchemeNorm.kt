/*
 * Describes one selectable scheme item with its number, key, type, name, VIP level and a selected
 * flag that starts false.
 */
package com.dalvovex.ald.module.monitor.entity

class EntitySchemeNorm {

    var itemnumber: Int = 0
    var itemkey: String = "0"
    var selected = false
    var classify: Int = 0
    var itemname = ""
    var viplevel: Int = 0
    var itemtypenumber = ""
    var itemtypename = ""
}
