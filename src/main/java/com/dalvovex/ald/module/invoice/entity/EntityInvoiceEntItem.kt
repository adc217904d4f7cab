/*
 * Mutable record of one enterprise's id, name, credit code, address, phone and logo, each starting
 * as null.
 */
package com.dalvovex.ald.module.invoice.entity

class EntityInvoiceEntItem {

    var entityId: Long? = null

    var entityName: String? = null

    var usCreditCode: String? = null

    var registerAddress: String? = null

    var phoneNumber: String? = null

    var logo: String? = null

}
