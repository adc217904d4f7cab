/*
 * Mutable holder pairing a name and total with a list of contact entries.
 */
package com.dalvovex.ald.module.enterpriseInfo.entity

class ContactListBean {
    var items: List<EntityEntContact.ListBean>? = null
    var name: String? = null
    var total: Int? = null
}
