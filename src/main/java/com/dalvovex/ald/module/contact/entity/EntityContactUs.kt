/*
 * Parsed reply of the contact configuration request. Each Rows entry holds one set of contact
 * strings that ContactActivity displays.
 */
package com.dalvovex.ald.module.contact.entity

class EntityContactUs {
    var code: Int? = 0
    var msg: String? = ""
    var rows: List<Rows>? = listOf()
    var total: Int? = 0

    class Rows {
        var businessemail: String? = ""
        var serviceemail: String? = ""
        var servicephone: String? = ""
        var servicetime: String? = ""
        var website: String? = ""
        var weixin: String? = ""
    }
}
